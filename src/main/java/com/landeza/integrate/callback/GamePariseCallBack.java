/*
 * Registered by ZYSDK.parise, which stores it before the channel's like call.
 */
package com.landeza.integrate.callback;

/**
 * 点赞回调
 */
public interface GamePariseCallBack {
	public void pariseSuccess();

	public void pariseFail();

	public void pariseCancel();
}
