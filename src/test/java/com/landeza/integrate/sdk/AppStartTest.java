/*
 * Boots the app as the launcher would, through the manifest's launch intent and then the activity
 * that the launcher activity starts, and checks which application and activity result and that SDK
 * init shows its success toast. The main looper is idled two seconds after each start so delayed
 * handovers and init run before anything is read.
 */
package com.landeza.integrate.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, as a device runs it: the launcher activity with the manifest's permissions
 * granted, the activity it hands over to, and the SDK's delayed init. Prints what is on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashHandsOverToTheTestScreenWhichInitsTheSdk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // Grants every permission the manifest requests, so the start does not stop on a
        // permission prompt.
        shadowOf(app).grantPermissions(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);

        Activity splash = start(pm.getLaunchIntentForPackage(app.getPackageName()));
        // Lets the launcher activity's delayed work run, after which it must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());

        Activity screen = start(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        System.out.println("app: " + app.getClass().getName());
        System.out.println("activity: " + screen.getClass().getName());
        List<String> labels = new ArrayList<>();
        collectButtons(screen.getWindow().getDecorView(), labels);
        for (String label : labels) {
            System.out.println("button: " + label);
        }
        // Toasts are read with the helper in TestScreenTest, which shares this package.
        List<String> toasts = TestScreenTest.toasts();
        for (String toast : toasts) {
            System.out.println("toast: " + toast);
        }

        assertEquals(GameApplication.class, app.getClass());
        assertEquals(MainActivity.class, screen.getClass());
        // Seven is the count of Button views, subclasses included, found in the screen's view
        // tree.
        assertEquals(7, labels.size());
        assertTrue(toasts.contains("初始化成功！"));
    }

    /** Starts the activity that the manifest resolves for the intent. */
    private static Activity start(Intent intent) throws Exception {
        // Resolves the intent through the package manager and loads the named class, so the test
        // follows the manifest instead of naming activity classes itself.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Walks the tree depth-first and records each Button's text; CheckBox and other Button
     * subclasses count too.
     */
    private static void collectButtons(View view, List<String> labels) {
        if (view instanceof Button) {
            labels.add(((Button) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), labels);
            }
        }
    }
}
