/*
 * Application base that inherits QuickSDK's application behaviour unchanged.
 */
package com.landeza.integrate.sdk;

import com.quicksdk.QuickSdkApplication;

/**
 * 封装MyApplication
 */
public class MyApplication extends QuickSdkApplication {
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
