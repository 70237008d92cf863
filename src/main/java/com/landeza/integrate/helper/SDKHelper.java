/*
 * Provides static entry points that turn the outcomes of login, payment, init, data submission,
 * exit, invite, like, share, anti-addiction and game-mall actions into calls on the callbacks held
 * by the SDKZY singleton. Each non-empty method looks up its callback through SDKZY.getInstance()
 * at call time, so the callback must be registered before the matching event fires. The success
 * paths for init, login, pay, submitted data and set data also report to UploadServer, using the
 * singleton's context. Only doSwitch checks its callback for null before calling it.
 */
package com.landeza.integrate.helper;

import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.LoginResult;
import com.landeza.integrate.bean.PayParams;
import com.landeza.integrate.bean.SubmitExtraDataParams;

public class SDKHelper {
    /**
     * 执行切换账号
     */
    public static void doSwitch() {

        // Returns without doing anything when no switch-account callback is registered. Every
        // other method here calls its callback directly and throws NullPointerException if the
        // getter returns null.
        if (SDKZY.getInstance().getChangeAcountCallBack() == null)
            return;
        SDKZY.getInstance().getChangeAcountCallBack().doSwitch();
    }

    /**
     * 登录成功接口
     */
    public static void loginSuccess(LoginResult result) {
        // Stores the result on the singleton first, so it is already set when the login callback
        // runs and before UploadServer.login reports it.
        SDKZY.getInstance().setLoginResult(result);
        SDKZY.getInstance().getLoginCallBack().loginSuccess(result);
        UploadServer.login(SDKZY.getInstance().getContext(), result);
    }

    /**
     * 支付成功接口
     */
    public static void paySuccess(PayParams params) {
        // The pay callback gets no arguments. The params go only to UploadServer.pay, after the
        // game has been notified.
        SDKZY.getInstance().getPayCallBack().paySuccess();
        UploadServer.pay(SDKZY.getInstance().getContext(), params);
    }

    /**
     * 初始化接口
     */
    public static void initSuccess() {
        // Notifies the game before UploadServer.init runs, so if the callback throws, the upload
        // never happens.
        SDKZY.getInstance().getInitCallBack().initSuccess();
        UploadServer.init(SDKZY.getInstance().getContext());
    }

    /**
     * 创建角色接口
     */
    public static void submitDataSuccess(SubmitExtraDataParams params) {
        // Reports the params through UploadServer.enterGame after the submit-data callback
        // returns.
        SDKZY.getInstance().getSubmitDataCallBack().submitDataSuccess();
        UploadServer.enterGame(SDKZY.getInstance().getContext(), params);
    }

    /**
     * 角色升级接口
     */
    public static void setDataSuccess(SubmitExtraDataParams params) {
        // Reverses the order used by the other success methods: the upload runs first and the
        // set-data callback second. An exception thrown by uploadUser therefore stops the callback
        // from running.
        UploadServer.uploadUser(SDKZY.getInstance().getContext(), params);
        SDKZY.getInstance().getSetDataCallBack().setDataSuccess();
    }

    /**
     * 防沉迷
     */
    public static void doAntiAddiction() {
        SDKZY.getInstance().getAntiAddictionCallBack().doAntiAddiction();
    }

    /**
     * 退出
     */
    public static void exitFail() {
        // Maps an exit failure to cancelExit on the exit callback, while exitSuccess maps to
        // didExit.
        SDKZY.getInstance().getExitCallBack().cancelExit();
    }

    /**
     * 退出
     */
    public static void exitSuccess() {
        SDKZY.getInstance().getExitCallBack().didExit();
    }

    /**
     * 初始化
     */
    public static void initCancel() {
    }

    /**
     * 初始化
     */
    public static void initFail() {
        SDKZY.getInstance().getInitCallBack().initFail();
    }

    /**
     * 邀请
     */
    public static void inviteCancel() {
        SDKZY.getInstance().getInviteCallBack().inviteCancel();
    }


    /**
     * 邀请
     */
    public static void inviteFail() {
        SDKZY.getInstance().getInviteCallBack().inviteFail();

    }

    /**
     * 邀请
     */
    public static void inviteSuccess() {
        SDKZY.getInstance().getInviteCallBack().inviteSuccess();


    }

    /**
     * 点赞
     */
    public static void likeCancel() {
        // The like methods map one to one onto the callback's parise-named methods.
        SDKZY.getInstance().getPariseCallBack().pariseCancel();

    }

    /**
     * 点赞
     */
    public static void likeFail() {
        SDKZY.getInstance().getPariseCallBack().pariseFail();

    }

    /**
     * 点赞
     */
    public static void likeSuccess() {
        SDKZY.getInstance().getPariseCallBack().pariseSuccess();

    }

    /**
     * 登录
     */
    public static void loginCancel() {
        SDKZY.getInstance().getLoginCallBack().loginCancel();

    }

    /**
     * 登录
     */
    public static void loginFail() {
        SDKZY.getInstance().getLoginCallBack().loginFail();

    }


    public static void onFailAndExit() {
        // Forwards to onFail on the anti-addiction callback and performs no exit itself.
        SDKZY.getInstance().getAntiAddictionCallBack().onFail();

    }


    public static void onVerifiedSucc() {
        SDKZY.getInstance().getAntiAddictionCallBack().onVerifiedSucc();

    }

    /**
     * 游戏商店
     */
    public static void openMallError(String error) {
        // The mall methods pass their text unchanged to GameMallOpenCallBack, and onSuccess takes
        // no text.
        SDKZY.getInstance().getGameMallOpenCallBack().onError(error);

    }

    /**
     * 游戏商店
     */
    public static void openMallFail(String msg) {
        SDKZY.getInstance().getGameMallOpenCallBack().onFail(msg);

    }

    /**
     * 游戏商店
     */
    public static void openMallSuccess() {
        SDKZY.getInstance().getGameMallOpenCallBack().onSuccess();

    }

    /**
     * 支付取消
     */
    public static void payCancel() {
        SDKZY.getInstance().getPayCallBack().payCancel();
    }

    /**
     * 支付失败
     */
    public static void payFail() {
        SDKZY.getInstance().getPayCallBack().payFail();
    }

    /**
     * 角色升级失败
     */
    public static void setDatFail(SubmitExtraDataParams params) {
        // Signals setDataFail on the set-data callback, not on the game-mall callback that the
        // no-argument setDataFail below uses.
        SDKZY.getInstance().getSetDataCallBack().setDataFail();
    }

    /*
     * 未实名未防成年
     */
    public static void setDataFail() {
        // Reports all three flags as false to the game-mall callback. Following GameMallCallBack's
        // parameters, this means login failed, the player is not real-name verified and is not
        // refusing anti-addiction.
        SDKZY.getInstance().getGameMallCallBack().setResult(false, false, false);
    }

    /*
     * 已实名已防成年
     */
    public static void setDataSuccess(SubmitExtraDataParams params, boolean status, boolean isAdult) {
        // The player is real-named here; only an adult refuses anti-addiction.
        SDKZY.getInstance().getGameMallCallBack().setResult(status, true, isAdult);
    }

    /**
     * 分享
     */
    public static void shareCancel() {
        // Each share method forwards to the method with the same name on the share callback.
        SDKZY.getInstance().getShareCallBack().shareCancel();

    }

    /**
     * 分享
     */
    public static void shareFail() {
        SDKZY.getInstance().getShareCallBack().shareFail();

    }

    /**
     * 分享
     */
    public static void shareSuccess() {
        SDKZY.getInstance().getShareCallBack().shareSuccess();

    }

    /**
     * 创建角色取消
     */
    public static void submitDataCancel() {
        // The cancel and fail paths for data submission reach the submit-data callback but, unlike
        // submitDataSuccess, upload nothing.
        SDKZY.getInstance().getSubmitDataCallBack().submitDataCancel();

    }

    /**
     * 创建角色失败
     */
    public static void submitDataFail() {
        SDKZY.getInstance().getSubmitDataCallBack().submitDataFail();

    }

}
