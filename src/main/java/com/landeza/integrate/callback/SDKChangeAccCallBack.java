/*
 * Registered by ZYSDK.sdkChangeAccListener and read back through SDKZY.getChangeAcountCallBack.
 */
package com.landeza.integrate.callback;

/**
 * 切换账号回调：渠道账号已注销，游戏回到登录
 */
public interface SDKChangeAccCallBack {
	public void doSwitch();
}
