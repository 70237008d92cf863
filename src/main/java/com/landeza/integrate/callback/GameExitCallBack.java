/*
 * Registered by ZYSDK.exit, which stores it before asking the channel to exit.
 */
package com.landeza.integrate.callback;

/**
 * 退出回调
 */
public interface GameExitCallBack {
	public void cancelExit();

	public void didExit();
}
