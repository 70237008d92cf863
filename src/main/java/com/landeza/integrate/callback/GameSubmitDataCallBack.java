/*
 * Registered by ZYSDK.submitExtraData, in a slot separate from setData's callback.
 */
package com.landeza.integrate.callback;

/**
 * 创建角色回调
 */
public interface GameSubmitDataCallBack {
	public void submitDataSuccess();

	public void submitDataFail();

	public void submitDataCancel();
}
