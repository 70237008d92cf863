package com.landeza.integrate.api;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Lets a proxy application drive the game's application through its lifecycle.
 */
public interface IApplicationListener {
	/**
	 * Application.attachBaseContext precedes onCreate, so this arrives before onProxyCreate.
	 */
	public void onProxyAttachBaseContext(Context base);

	public void onProxyConfigurationChanged(Configuration newConfig);

	public void onProxyCreate();
}
