/*
 * Forwards init, login, logout, setData, submitExtraData and exit to the QUICKSDK singleton, and
 * leaves share, like and invite to UserAdapter's defaults. Its init passes the configuration that
 * SDKZY loaded just before creating this plugin. exit maps to exitGame. The Activity constructor
 * is the one PluginLoader looks for.
 */
package com.landeza.integrate.sdk;

import android.app.Activity;

import com.landeza.integrate.adapter.UserAdapter;
import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.SubmitExtraDataParams;

/**
 * QuickSdk的用户插件，由PluginLoader创建。
 */
public class QuickUser extends UserAdapter {

	public QuickUser(Activity activity) {
	}

	@Override
	public void init(Activity activity) {
		QUICKSDK.getInstance().initSDK(activity, SDKZY.getInstance().getSDKConfigData());
	}

	@Override
	public void login(Activity activity) {
		QUICKSDK.getInstance().login(activity);
	}

	@Override
	public void logout(Activity activity) {
		QUICKSDK.getInstance().logout(activity);
	}

	@Override
	public void setData(Activity activity, SubmitExtraDataParams params) {
		QUICKSDK.getInstance().setData(activity, params);
	}

	@Override
	public void submitExtraData(Activity activity, SubmitExtraDataParams params) {
		QUICKSDK.getInstance().submitExtraData(activity, params);
	}

	@Override
	public void exit(Activity activity) {
		QUICKSDK.getInstance().exitGame(activity);
	}
}
