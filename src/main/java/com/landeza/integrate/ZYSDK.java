/*
 * Gives the game one static entry point into the SDK. Each request stores the game's callback in
 * the matching slot of SDKZY's callbacks, then hands the work to UserManager2 or PayManager. There
 * is one slot per kind, so the latest registration replaces the earlier one. initSDK has to run
 * first, because SDKZY.init is what installs the channel adapters in those managers. The lifecycle
 * methods forward to SDKZY's activity listener and drop the call while none is set.
 */
package com.landeza.integrate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.sdk.PayManager;
import app.sdk.UserManager2;

import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.InviteParams;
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
import com.landeza.integrate.callback.GameSubmitDataCallBack;
import com.landeza.integrate.callback.IActivityListener;
import com.landeza.integrate.callback.SDKChangeAccCallBack;

/**
 * The game's entry to the SDK: each call registers the game's callback on SDKZY, then goes to the
 * channel through UserManager2 or PayManager. The lifecycle calls reach the channel's activity
 * listener once the channel has set one.
 */
public class ZYSDK {

	/**
	 * 初始化
	 * @param version
	 * 游戏版本
	 */
	public static void initSDK(Activity activity, String version, GameInitCallBack callBack) {
		// The callback is stored before init, because init ends with the channel's own init, which
		// may report its result at once.
		SDKZY.getInstance().callbacks.initCallback = callBack;
		SDKZY.getInstance().init(activity);
	}

	/**
	 * 注册切换账号监听
	 */
	public static void sdkChangeAccListener(Activity activity, SDKChangeAccCallBack callBack) {
		// Only stores the callback; nothing is sent to the channel here.
		SDKZY.getInstance().callbacks.changeAccCallback = callBack;
	}

	/**
	 * 登录
	 */
	public static void login(Activity activity, String msg, GameLoginCallBack callBack) {
		// The callback is stored before login starts, so a reply from the channel, even an
		// immediate one, finds it in place.
		SDKZY.getInstance().callbacks.loginCallback = callBack;
		UserManager2.getInstance().login(activity);
	}

	/**
	 * 切换账号：注销渠道账号（游戏收到doSwitch），再打开渠道登录
	 */
	public static void changeAccount(Activity activity, GameLoginCallBack callBack) {
		// The new callback replaces the login slot, so the fresh login's result goes here. Logout
		// runs before login so that the channel session ends first.
		SDKZY.getInstance().callbacks.loginCallback = callBack;
		UserManager2.getInstance().logout(activity);
		UserManager2.getInstance().login(activity);
	}

	/**
	 * 支付
	 */
	public static void startPay(Activity activity, PayParams params, GameNewPayCallBack callBack) {
		// Stored in the pay slot, where SDKZY.getPayCallBack hands it out as a GamePayCallBack.
		SDKZY.getInstance().callbacks.payCallback = callBack;
		PayManager.getInstance().pay(activity, params);
	}

	/**
	 * 角色升级
	 */
	public static void setData(Activity activity, SubmitExtraDataParams params, GameSetDataBack callBack) {
		// setData and submitExtraData take the same parameter type but report to separate callback
		// slots.
		SDKZY.getInstance().callbacks.setDataCallback = callBack;
		UserManager2.getInstance().setData(activity, params);
	}

	/**
	 * 创建角色
	 */
	public static void submitExtraData(Activity activity, SubmitExtraDataParams params, GameSubmitDataCallBack callBack) {
		SDKZY.getInstance().callbacks.submitDataCallback = callBack;
		UserManager2.getInstance().submitExtraData(activity, params);
	}

	/**
	 * 点赞
	 */
	public static void parise(Activity activity, PariseParams params, GamePariseCallBack callBack) {
		// With UserAdapter's default parise, the request goes straight to SDKHelper.likeFail,
		// which is why the callback must be stored first.
		SDKZY.getInstance().callbacks.pariseCallback = callBack;
		UserManager2.getInstance().parise(activity, params);
	}

	/**
	 * 分享
	 */
	public static void share(Activity activity, ShareParams params, GameShareCallBack callBack) {
		// The default UserAdapter.share reports through SDKHelper.shareFail, so the callback is
		// stored before the call.
		SDKZY.getInstance().callbacks.shareCallback = callBack;
		UserManager2.getInstance().share(activity, params);
	}

	/**
	 * 邀请好友
	 */
	public static void invite(Activity activity, InviteParams params, GameInviteCallBack callBack) {
		// The default UserAdapter.invite reports through SDKHelper.inviteFail, so the callback is
		// stored before the call.
		SDKZY.getInstance().callbacks.inviteCallback = callBack;
		UserManager2.getInstance().invite(activity, params);
	}

	/**
	 * 退出
	 */
	public static void exit(Activity activity, GameExitCallBack callBack) {
		SDKZY.getInstance().callbacks.exitCallback = callBack;
		UserManager2.getInstance().exit(activity);
	}

	public static void onCreate(Bundle savedInstanceState, Activity activity) {
		// The listener is read fresh on each call. A listener set after startup therefore receives
		// every later event, and events that arrive before one is set are dropped.
		IActivityListener listener = SDKZY.getInstance().getActivityCallback();
		if (listener != null) {
			listener.onCreate(savedInstanceState);
		}
	}

	/**
	 * Uses the same null-checked forward as onCreate.
	 */
	public static void onStart() {
		IActivityListener listener = SDKZY.getInstance().getActivityCallback();
		if (listener != null) {
			listener.onStart();
		}
	}

	public static void onResume() {
		IActivityListener listener = SDKZY.getInstance().getActivityCallback();
		if (listener != null) {
			listener.onResume();
		}
	}

	public static void onPause() {
		IActivityListener listener = SDKZY.getInstance().getActivityCallback();
		if (listener != null) {
			listener.onPause();
		}
	}

	public static void onDestroy() {
		IActivityListener listener = SDKZY.getInstance().getActivityCallback();
		if (listener != null) {
			listener.onDestroy();
		}
	}

	/**
	 * Passes every request code on unfiltered; the listener decides which ones are its own.
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		IActivityListener listener = SDKZY.getInstance().getActivityCallback();
		if (listener != null) {
			listener.onActivityResult(requestCode, resultCode, data);
		}
	}

	public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		IActivityListener listener = SDKZY.getInstance().getActivityCallback();
		if (listener != null) {
			listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	public static void onBackPressed() {
		IActivityListener listener = SDKZY.getInstance().getActivityCallback();
		if (listener != null) {
			listener.onBackPressed();
		}
	}
}
