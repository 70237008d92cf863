/*
 * Hands every payment straight to the QUICKSDK singleton. The Activity constructor is there
 * because PluginLoader creates plugins only through one, as the test shows.
 */
package com.landeza.integrate.sdk;

import android.app.Activity;

import com.landeza.integrate.adapter.PayAdapter;
import com.landeza.integrate.bean.PayParams;

/**
 * QuickSdk的支付插件，由PluginLoader创建。
 */
public class QuickPay extends PayAdapter {

	public QuickPay(Activity activity) {
	}

	@Override
	public void pay(Activity activity, PayParams params) {
		QUICKSDK.getInstance().pay(activity, params);
	}
}
