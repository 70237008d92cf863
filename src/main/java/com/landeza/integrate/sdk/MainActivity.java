/*
 * Test screen that drives ZYSDK login, account switch, payment, role data, like, share and invite
 * from buttons. onCreate hides the title and status bar, inflates a layout found by name, and
 * wires the buttons in initView. It then starts ZYSDK.initSDK with a version string, registers the
 * account-switch listener, and passes onCreate on to ZYSDK. The lifecycle, permission and
 * activity-result overrides forward to the same-named ZYSDK hooks. The back key and back presses
 * both go through exit, which leaves closing the game to the SDK. SDK outcomes are shown as short
 * toasts.
 */
package com.landeza.integrate.sdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.landeza.integrate.ZYSDK;
import com.landeza.integrate.bean.InviteParams;
import com.landeza.integrate.bean.LoginResult;
import com.landeza.integrate.bean.PariseParams;
import com.landeza.integrate.bean.PayParams;
import com.landeza.integrate.bean.ShareParams;
import com.landeza.integrate.bean.SubmitExtraDataParams;
import com.landeza.integrate.callback.GameExitCallBack;
import com.landeza.integrate.callback.GameInitCallBack;
import com.landeza.integrate.callback.GameInviteCallBack;
import com.landeza.integrate.callback.GameLoginCallBack;
import com.landeza.integrate.callback.GameNewPayCallBack;
import com.landeza.integrate.callback.GamePariseCallBack;
import com.landeza.integrate.callback.GameSetDataBack;
import com.landeza.integrate.callback.GameShareCallBack;
import com.landeza.integrate.callback.SDKChangeAccCallBack;

/**
 * MainActivity 测试界面。
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 隐藏系统标题和状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hiding the title must happen before setContentView, because the window features are
        // fixed once content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The layout and every view id are resolved by name at run time with getIdentifier, not
        // through R constants. A name missing from the package yields 0, so inflation or the later
        // button lookup fails.
        setContentView(getResources().getIdentifier("cg_test_activity","layout",getPackageName()));

        // initView must run after setContentView, since it looks the buttons up in that layout.
        initView();
        // Both init outcomes post their toast through runOnUiThread, so the callback may arrive on
        // any thread.
        ZYSDK.initSDK(this, "0.1.0", new GameInitCallBack() {
            @Override
            public void initSuccess() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MainActivity.this, "初始化成功！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void initFail() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MainActivity.this, "初始化失败！", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        // Unlike the other callbacks, doSwitch calls Toast.makeText directly, so it must be
        // invoked on the UI thread.
        ZYSDK.sdkChangeAccListener(this, new SDKChangeAccCallBack() {
            @Override
            public void doSwitch() {
                Toast.makeText(MainActivity.this, "通知游戏注销成功", Toast.LENGTH_SHORT).show();
            }
        });
        // ZYSDK.onCreate runs last, after init and the switch listener have been requested, and it
        // receives the saved state for restoring.
        ZYSDK.onCreate(savedInstanceState,this);
    }

    /**
     * Looks up seven buttons by resource name and gives each a click listener. Each listener
     * builds its parameter object and makes one ZYSDK call, with a callback that toasts, logs or
     * does nothing.
     */
    public  void initView(){

        Button changeAccountBtn = (Button) findViewById(getResources().getIdentifier("login_view_btn","id",getPackageName()));

        Button game_login = (Button) findViewById(getResources().getIdentifier("login_btn","id",getPackageName()));

        Button game_pay = (Button) findViewById(getResources().getIdentifier("pay_btn","id",getPackageName()));

        Button bind_zone = (Button) findViewById(getResources().getIdentifier("bind_zone","id",getPackageName()));

        Button pariseBtn = (Button) findViewById(getResources().getIdentifier("parise","id",getPackageName()));

        Button shareBtn = (Button) findViewById(getResources().getIdentifier("share","id",getPackageName()));

        Button inviteBtn = (Button) findViewById(getResources().getIdentifier("invite","id",getPackageName()));

        /**
         * 切换账号。
         */
        changeAccountBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Account switch reuses GameLoginCallBack. Cancel is ignored, and on success
                // result must be non-null because getSubChannel is called on it.
                ZYSDK.changeAccount(MainActivity.this, new GameLoginCallBack() {
                    @Override
                    public void loginSuccess(LoginResult result) {
                        Toast("切换账号成功！");
                        System.out.println("subChannel :::::"+result.getSubChannel());
                    }

                    @Override
                    public void loginFail() {
                        Toast("切换账号失败！");
                    }

                    @Override
                    public void loginCancel() {
                    }
                });
            }
        });

        /**
         * 登录界面。
         */
        game_login.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // loginSuccess logs at error level as a visible marker and ignores the
                // LoginResult. Cancel shows nothing.
                ZYSDK.login(MainActivity.this,"", new GameLoginCallBack() {
                    @Override
                    public void loginSuccess(LoginResult result) {
                        Log.e("Main","loginSuccess");
                        Toast("账号登录成功！");
                    }

                    @Override
                    public void loginFail() {
                        Toast("账号登录失败！");
                    }

                    @Override
                    public void loginCancel() {
                    }
                });
            }
        });

        /**
         * 支付。
         */
        game_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayParams pay = new PayParams();
                // Most values are fixed test data. The order id is the text of Math.random, such
                // as "0.4183…", so each tap sends a new id. Money is given as the string "6" and
                // the count as 1.
                pay.setOrderId(""+Math.random());//这里一定是随机的订单号，否则这是一笔定单。
                pay.setServerId("3");
                pay.setRoleId("3234");
                pay.setRoleLevel("99");
                pay.setRoleName("oppoRoleName");
                pay.setMoney("6");
                pay.setCoinType("人民币");
                pay.setProductId("1946");
                pay.setProductName("大礼包");
                pay.setProductDesc("");
                pay.setoExInfo("");
                pay.setCount(1);
                pay.setNotifyUrl("回调地址");
                // Every outcome toasts except payTransactionId, which is empty, so a transaction
                // id reported by the SDK is dropped here.
                ZYSDK.startPay(MainActivity.this,pay, new GameNewPayCallBack() {
                    @Override
                    public void paySuccess() {

                        Toast("支付成功！");
                    }

                    @Override
                    public void payTransactionId(String transactionId) {

                    }

                    @Override
                    public void payFail() {
                        Toast("支付失败！");
                    }

                    @Override
                    public void payCancel() {
                        Toast("取消支付！");

                    }
                });
            }
        });


        /**
         * 数据提交
         */
        bind_zone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Submits role data with submitType 1 and an empty extra-info string. Both result
                // callbacks are empty, so this button gives no feedback.
                SubmitExtraDataParams params = new SubmitExtraDataParams();
                params.setRoleLevel("99");
                params.setRoleId("lyss");
                params.setServerName("天涯过客");
                params.setRoleName("ss");
                params.setSubmitType(1);
                params.setRoleVIPLevel("34");
                params.setrExInfo("");

                ZYSDK.setData(MainActivity.this,params, new GameSetDataBack() {
                    @Override
                    public void setDataSuccess() {
                    }

                    @Override
                    public void setDataFail() {
                    }

                });
            }
        });

        /**
         * 点赞。
         */
        pariseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the page address is set on the like request. Success, failure and cancel
                // each show their own toast.
                PariseParams params = new PariseParams();
                params.setMainFaceUrl("https://www.facebook.com/examplegamepage");
                ZYSDK.parise(MainActivity.this, params, new GamePariseCallBack() {
                    @Override
                    public void pariseSuccess() {
                        Toast("点赞成功！");
                    }

                    @Override
                    public void pariseFail() {
                        Toast("点赞失败！");
                    }

                    @Override
                    public void pariseCancel() {
                        Toast("取消点赞！");

                    }
                });
            }
        });

        /**
         * 分享。
         */
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShareParams params = new ShareParams();
                // The share image is decoded again on every tap from the drawable named logo,
                // resolved by name like the views.
                params.setShareBitmap(BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("logo","drawable",getPackageName())));
                params.setShareChannel(1);
                ZYSDK.share(MainActivity.this, params, new GameShareCallBack() {
                    @Override
                    public void shareSuccess() {
                        Toast("分享成功！");
                    }

                    @Override
                    public void shareFail() {
                        Toast("分享失败！");
                    }

                    @Override
                    public void shareCancel() {
                        Toast("取消分享！");
                    }
                });


            }
        });

        /**
         * 邀请好友。
         */
        inviteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The invite request carries channel 1, an image address and a link address. The
                // result is only toasted.
                InviteParams param = new InviteParams();
                param.setInviteChannel(1);
                param.setInviteImageUrl("http://images.example/invite.png");
                param.setInviteUrl("https://fb.me/YOUR_APP_LINK_ID");

                ZYSDK.invite(MainActivity.this, param, new GameInviteCallBack() {
                    @Override
                    public void inviteSuccess() {
                        Toast("邀请好友成功！");
                    }

                    @Override
                    public void inviteFail() {
                        Toast("邀请好友失败");
                    }

                    @Override
                    public void inviteCancel() {
                        Toast("取消邀请好友！");
                    }
                });

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle override calls super first and then the matching ZYSDK hook, so the SDK
        // sees the activity already in its new state.
        ZYSDK.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZYSDK.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ZYSDK.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZYSDK.onPause();
    }

    @Override
    protected void onDestroy() {
        // The order is reversed here: ZYSDK is torn down before the activity's own onDestroy runs.
        ZYSDK.onDestroy();
        super.onDestroy();
    }

    /**
     * The exit flow decides whether the activity finishes, so super.onBackPressed is not called.
     */
    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key down event starts exit, and auto-repeats from a held key are
        // ignored. Returning true marks the key as handled. Other keys keep their default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded after super, so the SDK can finish any init that was
        // waiting on a permission request.
        ZYSDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    

    /**
     * 退出界面。
     */
    private void exit(){
        // The SDK runs the exit confirmation. On didExit the activity calls ZYSDK.onBackPressed
        // rather than finish, leaving the shutdown to the SDK. cancelExit keeps the game running.
        ZYSDK.exit(MainActivity.this,new GameExitCallBack() {

            @Override
            public void cancelExit() {
            }

            @Override
            public void didExit() {
                // 退出游戏
                ZYSDK.onBackPressed();
            }

        });

    }


    /**
     * Named like the Toast class, this helper posts to the UI thread so that callbacks on worker
     * threads can call it. msg is final so the Runnable can capture it.
     */
    public void Toast( final String  msg){
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
