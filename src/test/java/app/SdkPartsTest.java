/*
 * Robolectric tests of the SDK's shared parts. Each test registers a callback or listener that
 * records into heard, runs the code under test and compares heard with the expected order. SDKZY's
 * callback slots and EventDispatcher's listener list are process-wide, so the tests overwrite
 * callbacks before use and the event test clears its listeners in finally.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import app.config.PluginLoader;
import app.dialog.ItemGridAdapter;
import app.dialog.ItemProvider;
import app.dialog.LoginDialog;
import app.event.EventDispatcher;
import app.event.EventListener;

import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.LoginResult;
import com.landeza.integrate.callback.GameAntiAddictionCallBack;
import com.landeza.integrate.callback.GameLoginCallBack;
import com.landeza.integrate.callback.GameMallCallBack;
import com.landeza.integrate.helper.SDKHelper;
import com.landeza.integrate.sdk.QuickPay;
import com.landeza.integrate.userApi.UserManager;
import com.landeza.integrate.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK's library parts: plugin loading, the login-way dialog, events and the result bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkPartsTest {
    /**
     * JUnit creates a new instance for each test method, so heard starts empty in every test.
     */
    private final List<String> heard = new ArrayList<>();

    private void listenForLogin() {
        // Replaces any login callback left behind by an earlier test, since SDKZY is a singleton.
        SDKZY.getInstance().callbacks.loginCallback = new GameLoginCallBack() {
            public void loginSuccess(LoginResult result) { heard.add("success " + result.getUid()); }
            public void loginFail() { heard.add("fail"); }
            public void loginCancel() { heard.add("cancel"); }
        };
    }

    @Test
    public void unreadableLoginAnswerReportsLoginFail() {
        listenForLogin();
        // The JSON lacks token and sdk, so getString throws and the only thing heard is fail.
        UserManager.getInstance().login("{\"uid\":\"7\"}", null);
        assertEquals(List.of("fail"), heard);
    }

    @Test
    public void pluginLoaderUsesTheChannelWhitelistAndFallsBackToDefaults() {
        PluginLoader loader = new PluginLoader();
        loader.defaultPlugins.put(SDKZY.PLUGIN_TYPE_PAY, QuickPay.class.getName());
        // Object has no Activity constructor, so createPlugin answers null instead of throwing.
        loader.defaultPlugins.put(SDKZY.PLUGIN_TYPE_USER, Object.class.getName());
        assertTrue(loader.createPlugin(SDKZY.PLUGIN_TYPE_PAY) instanceof QuickPay);
        assertNull("no (Activity) constructor", loader.createPlugin(SDKZY.PLUGIN_TYPE_USER));

        // Once the channel list names any plugin, it decides. PAY, which is absent from it, gives
        // null despite its default, while USER maps to QuickPay because createPlugin does not
        // check the plugin's kind.
        loader.channelPlugins.put(SDKZY.PLUGIN_TYPE_USER, QuickPay.class.getName());
        assertNull(loader.getPluginName(SDKZY.PLUGIN_TYPE_PAY));
        assertNull(loader.createPlugin(SDKZY.PLUGIN_TYPE_PAY));
        assertTrue(loader.createPlugin(SDKZY.PLUGIN_TYPE_USER) instanceof QuickPay);

        // loadConfig still yields a configuration under Robolectric, and its packageName key is
        // what gets checked.
        assertEquals("com.jallevia.sjqst.quick",
                loader.loadConfig(RuntimeEnvironment.getApplication()).getValue("packageName"));
    }

    @Test
    public void loginWayDialogReleasesOnAnItemAndReportsBackAsCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] ways = {"QQ", "微信"};
        // The dialog is assembled by hand, with its layout, adapter and provider all set before
        // show.
        LoginDialog dialog = new LoginDialog(activity, android.R.style.Theme_Dialog);
        dialog.setContentView(ResourceUtil.getLayoutId(activity, "dialog_choose_login_way"));
        dialog.adapter = new ItemGridAdapter(activity, dialog);
        // The provider supplies the item layout name, a count of two, each item's label and the
        // click handler.
        dialog.adapter.provider = new ItemProvider() {
            public String onCreateItem(Context context) { return "third_login_item"; }
            public int onItemCount() { return ways.length; }
            public void onModifyItem(Context context, View itemView, int index) {
                int id = context.getResources().getIdentifier("login_photo_name", "id", context.getPackageName());
                ((TextView) itemView.findViewById(id)).setText(ways[index]);
            }
            public void onItemClick(Context context, int index) { heard.add("click " + ways[index]); }
        };
        // Attaching the adapter to the layout's grid is what gives the dialog its two items.
        GridView grid = dialog.findViewById(activity.getResources().getIdentifier("login_way_list", "id", activity.getPackageName()));
        grid.setAdapter(dialog.adapter);
        dialog.show();

        // Builds the view for index 1 with no recycled view, so its label is the second entry of
        // ways.
        View item = dialog.adapter.getView(1, null, grid);
        long now = SystemClock.uptimeMillis();
        // A down event alone is not a click, so the dialog is still showing afterwards.
        item.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(dialog.isShowing());
        // The up event at the same spot completes the click. The provider hears index 1, and the
        // dialog dismisses itself.
        item.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(List.of("click 微信"), heard);
        assertFalse(dialog.isShowing());

        // The login callback is registered only now. heard[0] is already the click, so the back
        // press shows up at index 1.
        listenForLogin();
        dialog.show();
        // Back is reported to the login callback as cancel and also closes the dialog.
        dialog.onBackPressed();
        assertEquals("cancel", heard.get(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void everyListenerHearsEachEventAndAThrowingOneStaysInside() {
        EventListener recorder = new EventListener() {
            public void onEvent(String type, String json) { heard.add(type + " " + json); }
        };
        EventListener thrower = new EventListener() {
            public void onEvent(String type, String json) { throw new IllegalStateException(type); }
        };
        EventDispatcher.instance.listeners.add(recorder);
        // The same recorder is added twice; since the dispatcher keeps both entries, it hears the
        // event twice.
        EventDispatcher.instance.listeners.add(recorder);
        EventDispatcher.instance.listeners.add(thrower);
        try {
            EventDispatcher.dispatch("level_up", "{\"level\":10}");
        } finally {
            // Clearing in finally keeps the static list from leaking into other tests, even when
            // dispatch throws.
            EventDispatcher.instance.listeners.clear();
        }
        // Two identical entries show delivery once per registration. Because the thrower is last,
        // this shows its exception stays inside dispatch, not that listeners after it still run.
        assertEquals(List.of("level_up {\"level\":10}", "level_up {\"level\":10}"), heard);
    }

    @Test
    public void antiAddictionResultsReachTheRegisteredCallback() {
        SDKZY.getInstance().callbacks.antiAddictionCallback = new GameAntiAddictionCallBack() {
            public void doAntiAddiction() { heard.add("anti"); }
            public void onFail() { heard.add("fail"); }
            public void onVerifiedSucc() { heard.add("verified"); }
        };
        // The three calls arrive in order, with onFailAndExit arriving as onFail.
        SDKHelper.doAntiAddiction();
        SDKHelper.onFailAndExit();
        SDKHelper.onVerifiedSucc();
        assertEquals(List.of("anti", "fail", "verified"), heard);
    }

    @Test
    public void aVerifiedMinorReachesTheMallAsRealNamedWithoutRefusingAntiAddiction() {
        SDKZY.getInstance().callbacks.mallCallback = new GameMallCallBack() {
            public void setResult(boolean result, boolean realname, boolean refuseAddict) { heard.add(result + " " + realname + " " + refuseAddict); }
        };
        // With a null first argument, the mall callback still hears result true, and the two flags
        // arrive in the order they were passed.
        SDKHelper.setDataSuccess(null, true, false);
        assertEquals(List.of("true true false"), heard);
    }
}
