/*
 * Registered by ZYSDK.invite, which stores it before the channel's invite call.
 */
package com.landeza.integrate.callback;

/**
 * 邀请好友回调
 */
public interface GameInviteCallBack {
	public void inviteSuccess();

	public void inviteFail();

	public void inviteCancel();
}
