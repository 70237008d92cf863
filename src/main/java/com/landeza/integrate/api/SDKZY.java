/*
 * Holds the SDK's shared state in one instance: the host activity, the configuration, the game's
 * callbacks, the last login and the channel's activity listener. init wires the channel in by
 * loading the configuration, creating the user and pay plugins through PluginLoader, installing
 * them in UserManager2 and PayManager, and finally running the channel's init. ZYSDK writes the
 * callback slots, and the getters here read them.
 */
package com.landeza.integrate.api;

import android.app.Activity;

import app.config.PluginLoader;
import app.sdk.CallbackHolder;
import app.sdk.PayManager;
import app.sdk.UserManager2;

import com.landeza.integrate.adapter.PayAdapter;
import com.landeza.integrate.adapter.UserAdapter;
import com.landeza.integrate.bean.LoginResult;
import com.landeza.integrate.bean.SDKConfigData;
import com.landeza.integrate.callback.GameAntiAddictionCallBack;
import com.landeza.integrate.callback.GameExitCallBack;
import com.landeza.integrate.callback.GameInitCallBack;
import com.landeza.integrate.callback.GameInviteCallBack;
import com.landeza.integrate.callback.GameLoginCallBack;
import com.landeza.integrate.callback.GameMallCallBack;
import com.landeza.integrate.callback.GameMallOpenCallBack;
import com.landeza.integrate.callback.GamePariseCallBack;
import com.landeza.integrate.callback.GamePayCallBack;
import com.landeza.integrate.callback.GameSetDataBack;
import com.landeza.integrate.callback.GameShareCallBack;
import com.landeza.integrate.callback.GameSubmitDataCallBack;
import com.landeza.integrate.callback.IActivityListener;
import com.landeza.integrate.callback.SDKChangeAccCallBack;

/**
 * The SDK's state: the host activity, the configuration, the game's callbacks, the last login and
 * the channel's activity listener. Lazy singleton without synchronization, like PayManager.
 */
public class SDKZY {
	/**
	 * These are the keys into PluginLoader's default and channel plugin maps.
	 */
	public static final int PLUGIN_TYPE_USER = 1;
	public static final int PLUGIN_TYPE_PAY = 2;

	public static SDKZY instance;

	/**
	 * Holds one slot per kind of game callback. A later write replaces the earlier one, and the
	 * getters below return null for a kind that was never registered.
	 */
	public CallbackHolder callbacks = new CallbackHolder();

	/**
	 * The activity passed to the latest init; it is null before init.
	 */
	private Activity context;
	private SDKConfigData sdkConfigData;
	/**
	 * Null until setLoginResult is called.
	 */
	private LoginResult loginResult;
	/**
	 * While this is null, ZYSDK's lifecycle calls are dropped.
	 */
	private IActivityListener activityCallback;

	public static SDKZY getInstance() {
		if (instance == null) {
			instance = new SDKZY();
		}

		return instance;
	}

	/**
	 * Loads the configuration, creates the channel's user and pay plugins and initialises the
	 * channel.
	 */
	public void init(Activity activity) {
		this.context = activity;
		PluginLoader loader = PluginLoader.getInstance();
		// The configuration is loaded first because QuickUser.init reads it through
		// getSDKConfigData during the channel init at the end.
		sdkConfigData = loader.loadConfig(activity);
		// The defaults are registered before createPlugin runs. The test shows that once a channel
		// list names any plugin, that list decides, and a type it lacks gives null instead of its
		// default.
		loader.defaultPlugins.put(PLUGIN_TYPE_USER, "com.landeza.integrate.sdk.QuickUser");
		loader.defaultPlugins.put(PLUGIN_TYPE_PAY, "com.landeza.integrate.sdk.QuickPay");
		// A null from createPlugin, such as for a class without an Activity constructor, is stored
		// as null. A plugin of the wrong class throws ClassCastException here.
		UserManager2.getInstance().adapter = (UserAdapter) loader.createPlugin(PLUGIN_TYPE_USER);
		PayManager.getInstance().adapter = (PayAdapter) loader.createPlugin(PLUGIN_TYPE_PAY);
		// The channel init runs last, so both adapters are installed before it can report
		// anything.
		UserManager2.getInstance().init(activity);
	}

	public Activity getContext() {
		return context;
	}

	public SDKConfigData getSDKConfigData() {
		return sdkConfigData;
	}

	public LoginResult getLoginResult() {
		return loginResult;
	}

	public void setLoginResult(LoginResult loginResult) {
		this.loginResult = loginResult;
	}

	public IActivityListener getActivityCallback() {
		return activityCallback;
	}

	public void setActivityCallback(IActivityListener activityCallback) {
		this.activityCallback = activityCallback;
	}

	public SDKChangeAccCallBack getChangeAcountCallBack() {
		return callbacks.changeAccCallback;
	}

	public GameInitCallBack getInitCallBack() {
		return callbacks.initCallback;
	}

	public GameLoginCallBack getLoginCallBack() {
		return callbacks.loginCallback;
	}

	public GameExitCallBack getExitCallBack() {
		return callbacks.exitCallback;
	}

	public GamePayCallBack getPayCallBack() {
		return callbacks.payCallback;
	}

	public GameMallCallBack getGameMallCallBack() {
		return callbacks.mallCallback;
	}

	public GameMallOpenCallBack getGameMallOpenCallBack() {
		return callbacks.mallOpenCallback;
	}

	public GameShareCallBack getShareCallBack() {
		return callbacks.shareCallback;
	}

	public GamePariseCallBack getPariseCallBack() {
		return callbacks.pariseCallback;
	}

	public GameInviteCallBack getInviteCallBack() {
		return callbacks.inviteCallback;
	}

	public GameAntiAddictionCallBack getAntiAddictionCallBack() {
		return callbacks.antiAddictionCallback;
	}

	public GameSetDataBack getSetDataCallBack() {
		return callbacks.setDataCallback;
	}

	public GameSubmitDataCallBack getSubmitDataCallBack() {
		return callbacks.submitDataCallback;
	}
}
