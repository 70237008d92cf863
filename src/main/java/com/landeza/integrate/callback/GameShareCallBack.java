/*
 * Registered by ZYSDK.share, which stores it before the channel's share call.
 */
package com.landeza.integrate.callback;

/**
 * 分享回调
 */
public interface GameShareCallBack {
	public void shareSuccess();

	public void shareFail();

	public void shareCancel();
}
