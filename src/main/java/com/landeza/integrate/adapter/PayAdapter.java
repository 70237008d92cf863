package com.landeza.integrate.adapter;

import android.app.Activity;

import com.landeza.integrate.bean.PayParams;

/**
 * A channel's payment plugin, created by PluginLoader and handed to PayManager.
 */
public abstract class PayAdapter {
	/**
	 * PluginLoader builds subclasses through an (Activity) constructor, as QuickPay has.
	 */
	public abstract void pay(Activity activity, PayParams params);
}
