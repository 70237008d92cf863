/*
 * Registered by ZYSDK.initSDK before the channel's init runs and reports.
 */
package com.landeza.integrate.callback;

/**
 * 初始化回调
 */
public interface GameInitCallBack {
	public void initSuccess();

	public void initFail();
}
