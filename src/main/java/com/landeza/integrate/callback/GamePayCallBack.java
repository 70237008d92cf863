/*
 * The base pay outcomes; SDKZY.getPayCallBack hands callbacks out as this type.
 */
package com.landeza.integrate.callback;

/**
 * 支付回调
 */
public interface GamePayCallBack {
	public void paySuccess();

	public void payFail();

	public void payCancel();
}
