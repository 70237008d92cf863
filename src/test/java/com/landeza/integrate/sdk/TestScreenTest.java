/*
 * Drives the SDK's test screen, MainActivity, through its buttons, the back key and lifecycle
 * events, then checks the toasts shown, the lines logged under the channel and analytics tags, and
 * the state the SDK keeps. start builds the screen with or without the two runtime permissions,
 * and both start and click idle the main looper two seconds so posted and delayed work finishes
 * before any assertion. Tests that change shared singleton state or System.out restore it in
 * finally blocks.
 */
package com.landeza.integrate.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.Toast;

import com.landeza.integrate.ZYSDK;
import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.SubmitExtraDataParams;
import com.landeza.integrate.callback.GameSubmitDataCallBack;
import com.quicksdk.Payment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

/**
 * The SDK's test screen, driven by its buttons, over the QuickSDK channel and its stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {
    /**
     * The two runtime permissions the screen waits for before it inits the SDK.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private ActivityController<MainActivity> controller;
    private MainActivity screen;

    private void start(boolean granted) {
        if (granted) {
            // Granting has to happen before the activity is built, since the screen checks
            // permissions while it starts.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        screen = controller.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private void click(String id) {
        // Looks the view up by resource name, so a renamed id fails here at run time, not at
        // compile time.
        screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName())).performClick();
        idle();
    }

    static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // The toast text is read by reflection from the shadow's private text field.
            texts.add(ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }
        return texts;
    }

    private static String log(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Messages are joined with newlines so tests can search them with contains.
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    @Test
    public void initWaitsUntilBothPermissionsAreGranted() {
        start(false);
        // Without grants the screen asks for permissions with request code 1 and shows no success
        // toast.
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertFalse(toasts().contains("初始化成功！"));

        // One denied permission is enough for init to fail; only the fully granted answer below
        // gives the success toast.
        screen.onRequestPermissionsResult(1, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertFalse(toasts().contains("初始化成功！"));
        assertTrue(toasts().contains("初始化失败！"));

        screen.onRequestPermissionsResult(1, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(toasts().contains("初始化成功！"));
    }

    @Test
    public void loginKeepsTheUidAndReportsIt() {
        start(true);
        click("login_btn");

        assertTrue(toasts().contains("账号登录成功！"));
        // The uid is stored under quick_userId in a preferences file of the same name and must
        // match the SDK's login result.
        String uid = screen.getSharedPreferences("quick_userId", Context.MODE_PRIVATE).getString("quick_userId", null);
        assertNotNull(uid);
        assertEquals(uid, SDKZY.getInstance().getLoginResult().getUid());
        assertTrue(log("TalkingData").contains("onEvent login {uid=" + uid));
    }

    @Test
    public void switchAccountLogsOutThenLogsInAgain() {
        start(true);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is captured around the click to catch the printed sub-channel, and restored
        // in finally so a failing click does not leave output redirected.
        System.setOut(new PrintStream(printed));
        try {
            click("login_view_btn");
        } finally {
            System.setOut(out);
        }

        List<String> toasts = toasts();
        assertTrue(toasts.indexOf("通知游戏注销成功") >= 0);
        // The logout notice must come before the switch success toast.
        assertTrue(toasts.indexOf("切换账号成功！") > toasts.indexOf("通知游戏注销成功"));
        assertTrue(printed.toString().contains("subChannel :::::1"));
    }

    @Test
    public void payHandsTheOrderToBillingWhichAnswersUnpaidUnlessSetPaid() {
        start(true);
        click("pay_btn");

        String order = log("QuickSDK");
        // The logged order must carry the fixed goods, price and role fields; billing answers
        // unpaid by default, so no success toast is shown yet.
        assertTrue(order, order.contains("cpOrderID=0."));
        assertTrue(order.contains("goodsName=大礼包, count=1, amount=6.0"));
        assertTrue(order.contains("serverID=3") && order.contains("gameRoleID=3234"));
        assertFalse(toasts().contains("支付成功！"));

        // The paid flag lives on the billing singleton, so it is reset in finally and later tests
        // see the unpaid default.
        Payment.getInstance().setPaid(true);
        try {
            click("pay_btn");
        } finally {
            Payment.getInstance().setPaid(false);
        }
        assertTrue(toasts().contains("支付成功！"));
    }

    @Test
    public void submitRoleDataFillsTheChannelDefaultsAndTheProfile() {
        start(true);
        click("bind_zone");

        String role = log("QuickSDK");
        assertTrue(role, role.contains("serverID=1"));
        // Fields the screen leaves empty come back filled, such as partyName 无 and isCreate false.
        assertTrue(role.contains("partyName=无"));
        assertTrue(role.contains("isCreate=false"));
        assertTrue(log("TalkingData").contains("profile _lyss name=ss"));
    }

    @Test
    public void likeShareAndInviteAreNotOfferedByTheChannel() {
        start(true);
        click("parise");
        click("share");
        click("invite");

        // The channel offers none of these, so each click shows its failure toast.
        assertTrue(toasts().containsAll(List.of("点赞失败！", "分享失败！", "邀请好友失败")));
    }

    @Test
    public void backKeyAsksBeforeExit() {
        start(true);
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出", shadowOf(dialog).getTitle().toString());
        // The negative button keeps the screen open; the positive one below finishes it and kills
        // its own process, which Robolectric records instead of carrying out.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(screen.isFinishing());

        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void lifecycleReachesTheChannel() {
        start(true);
        // Clears the log left by start so only calls from the cycle below are checked.
        ShadowLog.clear();
        controller.pause().stop().start().resume();
        screen.onActivityResult(7, Activity.RESULT_OK, null);
        controller.pause().stop().destroy();

        String calls = log("QuickSDK");
        // RESULT_OK is -1, which is why the activity result is expected as 7 -1.
        for (String call : new String[]{"onPause", "onStart", "onResume", "onActivityResult 7 -1", "onDestroy"}) {
            assertTrue(call, calls.contains(call));
        }
    }

    @Test
    public void submitExtraDataReachesTheGameAndTheProfile() {
        start(true);
        final List<String> results = new ArrayList<>();
        SubmitExtraDataParams params = new SubmitExtraDataParams();
        params.setServerId("3");
        params.setRoleId("77");
        ZYSDK.submitExtraData(screen, params, new GameSubmitDataCallBack() {
            public void submitDataSuccess() { results.add("success"); }
            public void submitDataFail() { results.add("fail"); }
            public void submitDataCancel() { results.add("cancel"); }
        });

        // No idle follows the submit, so the success callback must arrive before submitExtraData
        // returns; the profile line uses the account id 3_77 built from serverId and roleId.
        assertEquals(List.of("success"), results);
        assertTrue(log("TalkingData").contains("profile 3_77"));
    }
}
