/*
 * Shared by login and changeAccount; an unreadable channel answer arrives as loginFail.
 */
package com.landeza.integrate.callback;

import com.landeza.integrate.bean.LoginResult;

/**
 * 登录回调
 */
public interface GameLoginCallBack {
	public void loginSuccess(LoginResult result);

	public void loginFail();

	public void loginCancel();
}
