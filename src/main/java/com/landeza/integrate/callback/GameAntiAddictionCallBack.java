/*
 * The game side of anti-addiction; SDKHelper.onFailAndExit arrives as onFail.
 */
package com.landeza.integrate.callback;

/**
 * 防沉迷回调
 */
public interface GameAntiAddictionCallBack {
	public void doAntiAddiction();

	public void onFail();

	public void onVerifiedSucc();
}
