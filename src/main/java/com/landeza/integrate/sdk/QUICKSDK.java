/*
 * Adapts the QuickSDK channel library to this integration layer. initSDK stores the activity and
 * waits one second. It then reads the app id, key and orientation from SDKConfigData, starts Sdk,
 * and registers the result notifiers. Next it either initialises at once or first requests
 * phone-state and storage permissions. Finally it installs an activity listener that forwards
 * lifecycle events to Sdk. Login results become a JSON string for UserManager, and logout or
 * switch go to SDKHelper.doSwitch. pay and setData turn parameter beans into GameRoleInfo and
 * OrderInfo, and the server name stored by setData fills in later pay calls.
 */
package com.landeza.integrate.sdk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.landeza.integrate.adapter.ActivityListenerAdapter;
import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.PayParams;
import com.landeza.integrate.bean.SDKConfigData;
import com.landeza.integrate.bean.SubmitExtraDataParams;
import com.landeza.integrate.helper.SDKHelper;
import com.landeza.integrate.userApi.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QuickSdk接入类.
 */
public class QUICKSDK {
    public static String TAG = "QUICKSDK";
    private static QUICKSDK instance;
    /**
     * Defaults to "0" until parseSDKParams replaces it with the configured value.
     */
    private String isLandscape = "0";
    /**
     * Serves both as the SharedPreferences file name and as the key inside it for the last
     * logged-in uid.
     */
    private String USER_ID_KEY = "quick_userId";
    private boolean landscape;
    /**
     * productCode and productKey are read again by the deferred init after a permission request.
     * gameServerName is set only by setData and read by pay.
     */
    private String productCode, productKey,gameServerName;
    /**
     * The activity passed to initSDK. The exit notifier finishes this one, not the activity
     * captured elsewhere.
     */
    private Activity mActivity;

    /**
     * Creates the shared instance on the first call and returns it afterwards. All fields below
     * live on that one object.
     */
    public static QUICKSDK getInstance() {
        if (instance == null) {
            instance = new QUICKSDK();
        }
        return instance;
    }

    /**
     * Must run before initSDK(Activity), which reads isLandscape, productCode and productKey.
     */
    private void parseSDKParams(SDKConfigData sdkConfigData) {
        productCode = sdkConfigData.getValue("thirdAppId");
        productKey = sdkConfigData.getValue("thirdAppKey");
        isLandscape = sdkConfigData.getValue("isLandscape");
    }


    public void initSDK(final Activity activity, SDKConfigData sdkConfigData) {
        this.mActivity = activity;
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the UI thread. Parsing and init run one second later on that same
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                parseSDKParams(sdkConfigData);
                initSDK(activity);
            }
        }, 1000);

    }

    public void initSDK(final Activity activity) {

        // "0" sets landscape to true and any other value sets it to false. The flag is handed to
        // QuickSDK before init.
        if (isLandscape.equals("0")) {
            landscape = true;
        } else {
            landscape = false;
        }

        // Sdk onCreate and onStart are replayed here for the activity before the notifiers are set
        // and init is attempted.
        Sdk.getInstance().onCreate(activity);
        Sdk.getInstance().onStart(activity);

        QuickSDK.getInstance().setIsLandScape(landscape);

        // Notifiers are registered before any init call so that the init result has a listener
        // when it arrives.
        initQkNotifiers(activity);

        try {
            int readPhoneState = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_PHONE_STATE);
            int writeExternStorage = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (readPhoneState == PackageManager.PERMISSION_GRANTED &&
                    writeExternStorage == PackageManager.PERMISSION_GRANTED) {
                initQkNotifiers(activity);
                Sdk.getInstance().init(activity, productCode, productKey);
            } else {
                // Without both permissions init is postponed; it runs later from
                // onRequestPermissionsResult only if every permission is granted, else init fails.
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } catch (Exception e) {
            // If the permission check throws, the permissions are requested anyway, and init then
            // depends on the result just as in the else branch.
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

        // Every override calls the adapter's super and then the matching Sdk method, using the
        // activity captured by initSDK.
        SDKZY.getInstance().setActivityCallback(new ActivityListenerAdapter() {
            @Override
            public void onCreate(Bundle bundle) {
                super.onCreate(bundle);
                Log.d(TAG, "quick onCreate.. activity=" + activity);
            }

            @Override
            public void onDestroy() {
                super.onDestroy();
                Sdk.getInstance().onDestroy(activity);
            }

            @Override
            public void onStart() {
                super.onStart();
                Sdk.getInstance().onStart(activity);
            }

            @Override
            public void onRestart() {
                super.onRestart();
                Sdk.getInstance().onRestart(activity);
            }

            @Override
            public void onStop() {
                super.onStop();
                Sdk.getInstance().onStop(activity);
            }

            @Override
            public void onNewIntent(Intent intent) {
                super.onNewIntent(intent);
                Sdk.getInstance().onNewIntent(intent);
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                Sdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
            }

            @Override
            public void onResume() {
                super.onResume();
                Sdk.getInstance().onResume(activity);
            }

            @Override
            public void onPause() {
                super.onPause();
                Sdk.getInstance().onPause(activity);
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                Log.d(TAG, "onRequestPermissionsResult grantResults length: " + grantResults.length);
                // A single denied permission reports init failure and returns early, so the SDK
                // is not initialised in that session; an empty result array counts as granted.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        SDKHelper.initFail();
                        return;
                    }
                }

                initQkNotifiers(activity);
                // Runs later from the permission result, so it reads the product code and key kept
                // in the fields.
                Sdk.getInstance().init(activity, QUICKSDK.this.productCode, QUICKSDK.this.productKey);
            }

            @Override
            public void onBackPressed() {
                // A back press becomes the exit flow instead of finishing the activity.
                exitGame(activity);
            }

        });
    }


    /**
     * Registers six QuickSDK notifiers through chained setters on the shared QuickSDK object. The
     * captured activity is used for saving the uid and for UserManager.
     */
    private void initQkNotifiers(final Activity activity) {
        //初始化SDK回调接口
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                /**初始化成功*/
                SDKHelper.initSuccess();
            }

            @Override
            public void onFailed(String code, String msg) {
                /**初始化失败*/
                SDKHelper.initFail();
            }
        })
                //登录成功回调接口
                .setLoginNotifier(new LoginNotifier() {
                    @Override
                    public void onSuccess(final UserInfo userInfo) {
                        // A null userInfo is ignored, so no login reaches UserManager.
                        if (userInfo != null) {
                            String uid = userInfo.getUID();
                            String token = userInfo.getToken();
                            // The uid is saved before the JSON is built. For uid "1001" and token
                            // "t1", msg is a string like {"uid":"1001","token":"t1","sdk":<channel
                            // type>}.
                            saveLoginParams(activity, uid);
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("uid", uid);
                                jsonObject.put("token", token);
                                jsonObject.put("sdk", Extend.getInstance().getChannelType());
                                String msg = jsonObject.toString();
                                /**用户登录成功*/
                                UserManager.getInstance().login(msg, activity);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Login failure and cancel are not passed on from here.
                    @Override
                    public void onFailed(String code, String msg) {
                        /**用户登录失败*/
                    }

                    @Override
                    public void onCancel() {
                        /**用户取消登录*/
                    }
                })
                //注销成功回调接口
                .setLogoutNotifier(new LogoutNotifier() {
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "quick logout");
                        // Logout and a successful account switch both end in SDKHelper.doSwitch.
                        // The UserInfo from a switch is not read.
                        SDKHelper.doSwitch();
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        /**注销失败*/
                    }
                })
                //账号切换成功回调接口
                .setSwitchAccountNotifier(new SwitchAccountNotifier() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        /**切换账号成功*/
                        Log.d(TAG, "quick swichAccount");
                        SDKHelper.doSwitch();
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        /**切换账号失败*/
                    }

                    @Override
                    public void onCancel() {
                        /**取消切换账号*/
                    }
                })
                //支付结果回调接口
                .setPayNotifier(new PayNotifier() {
                    @Override
                    public void onSuccess(String orderId, String cpOrderId, String extrasParams) {

                        // Only success is reported to the game. getPayCallBack must already hold
                        // the callback from the pay request, and failure and cancel are not
                        // forwarded.
                        SDKZY.getInstance().getPayCallBack().paySuccess();
                    }

                    @Override
                    public void onFailed(String orderId, String cpOrderId, String extrasParams) {
                        /**支付失败*/
                    }

                    @Override
                    public void onCancel(String cpOrderId) {
                        /**取消支付*/
                    }
                })
                //游戏退出成功回调接口
                .setExitNotifier(new ExitNotifier() {
                    @Override
                    public void onSuccess() {
                        // Finishes the activity stored by initSDK and then kills the whole
                        // process, so nothing after this runs.
                        QUICKSDK.this.mActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        SDKHelper.exitFail();
                        /**退出失败*/
                    }
                });
    }

    /**
     * Builds the role and order that QuickSDK needs from PayParams. An empty server name falls
     * back to the one last given to setData, which is null before any setData call. The VIP level
     * is sent as "0", and the creation time is the current millis at pay time.
     */
    public void pay(Activity activity, PayParams pay) {
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(pay.getServerId());

        if (TextUtils.isEmpty(pay.getServerName())) {
            gameRoleInfo.setServerName(gameServerName); //设置角色的服务器名称
        } else {
            gameRoleInfo.setServerName(pay.getServerName()); //设置角色的服务器名称
        }

        gameRoleInfo.setGameRoleName(pay.getRoleName());     //设置角色名称
        gameRoleInfo.setGameRoleID(pay.getRoleId());        //设置角色ID
        gameRoleInfo.setGameUserLevel(pay.getRoleLevel());    //设置角色等级
        gameRoleInfo.setVipLevel("0");          //设置VIP等级
        gameRoleInfo.setGameBalance(pay.getRoleBalance());      //设置游戏币余额
        gameRoleInfo.setPartyName(pay.getRoleParty());      //设置公会名称
        gameRoleInfo.setRoleCreateTime(System.currentTimeMillis() + "");   //设置角色的创建时间

        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(pay.getOrderId());      //设置游戏订单号
        orderInfo.setGoodsName(pay.getProductName());    //设置商品名称
        // Quantity is always sent as 1 whatever PayParams holds, and the description reuses the
        // product name.
        orderInfo.setCount(1);          //设置商品数量
        // "6" parses to 6.0. A non-numeric money string throws NumberFormatException and null
        // throws NullPointerException, so pay is never started.
        orderInfo.setAmount(Double.valueOf(pay.getMoney()));        //设置实际支付金额
        orderInfo.setGoodsID(pay.getProductId());       //设置游戏商品ID
        orderInfo.setGoodsDesc(pay.getProductName());    //设置商品描述
        /**发起支付*/
        Payment.getInstance().pay(activity, orderInfo, gameRoleInfo);
    }

    /**
     * Turns SubmitExtraDataParams into a GameRoleInfo for User. An empty server id becomes "1",
     * and an empty society becomes the placeholder party name. The server name is kept for later
     * pay calls, and the fields with no source are sent as empty strings.
     */
    public void setData(Activity activity, SubmitExtraDataParams params) {
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(TextUtils.isEmpty(params.getServerId()) ? "1" : params.getServerId());
        gameRoleInfo.setServerName(params.getServerName());   //设置角色的服务器名称
        gameServerName = params.getServerName();
        gameRoleInfo.setGameRoleName(params.getRoleName());     //设置角色名称
        gameRoleInfo.setGameRoleID(params.getRoleId());        //设置角色ID
        gameRoleInfo.setGameUserLevel(params.getRoleLevel());    //设置角色等级
        gameRoleInfo.setVipLevel(params.getRoleVIPLevel());          //设置VIP等级
        gameRoleInfo.setGameBalance(params.getRoleBalance());   //设置用户游戏币余额
        gameRoleInfo.setGameUserLevel(params.getRoleLevel());    //设置角色等级
        gameRoleInfo.setPartyName(TextUtils.isEmpty(params.getSociety()) ? "无" : params.getSociety());      //设置公会名称，为空时传"无"
        gameRoleInfo.setRoleCreateTime("");   //设置角色的创建时间
        gameRoleInfo.setPartyId("");         //设置公会id
        gameRoleInfo.setGameRoleGender("");    //角色性别
        gameRoleInfo.setGameRolePower("");   //角色战力等级
        gameRoleInfo.setPartyRoleId("");     //设置公会的职位id
        gameRoleInfo.setPartyRoleName("");   //设置公会的职位等级名称
        gameRoleInfo.setProfessionId("");    //设置角色职位id
        gameRoleInfo.setProfession("");      //设置角色职位名称
        gameRoleInfo.setFriendlist("");      //设置好友列表
        // submitType 2 passes true and every other type passes false. The test screen's type 1
        // therefore gives false.
        if (params.getSubmitType() == 2) {
            User.getInstance().setGameRoleInfo(activity, gameRoleInfo, true);
        } else {
            User.getInstance().setGameRoleInfo(activity, gameRoleInfo, false);
        }

        // Success is reported as soon as the call returns, without waiting for any result from
        // QuickSDK.
        SDKHelper.setDataSuccess(params);
    }


    /**
     * When QuickSDK shows its own exit dialog, Sdk.exit is called directly. Otherwise a local
     * dialog calls it only on the positive button, and the negative button just dismisses. The
     * exit notifier then ends the process.
     */
    public void exitGame(Activity activity) {
        if (QuickSDK.getInstance().isShowExitDialog()) {
            /**调用sdk退出方法，弹出退出提醒框*/
            Sdk.getInstance().exit(activity);
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle("退出")
                    .setMessage("是否退出游戏?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            /**结束游戏*/
                            Sdk.getInstance().exit(activity);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    /**
     * Writes the uid to a private prefs file, replacing any earlier value. apply commits to disk
     * asynchronously.
     */
    private void saveLoginParams(Activity activity, String uid) {
        SharedPreferences prefs = activity.getSharedPreferences(
                USER_ID_KEY, Context.MODE_PRIVATE);

        Editor editor = prefs.edit();
        editor.putString(USER_ID_KEY, uid).apply();
    }

    /**
     * Passes straight to QuickSDK. The outcome arrives through the login notifier.
     */
    public void login(Activity activity) {
        User.getInstance().login(activity);
    }

    /**
     * Passes straight to QuickSDK. Success arrives through the logout notifier as doSwitch.
     */
    public void logout(Activity activity) {
        User.getInstance().logout(activity);
    }

    /**
     * Reports success without calling QuickSDK. Role data reaches QuickSDK only through setData.
     */
    public void submitExtraData(Activity activity, SubmitExtraDataParams params) {
        /**提交角色信息*/
        SDKHelper.submitDataSuccess(params);
    }
}
