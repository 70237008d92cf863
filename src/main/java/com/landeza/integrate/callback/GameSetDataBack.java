/*
 * Registered by ZYSDK.setData; it has success and fail but no cancel.
 */
package com.landeza.integrate.callback;

/**
 * 角色升级回调
 */
public interface GameSetDataBack {
	public void setDataSuccess();

	public void setDataFail();
}
