package com.landeza.integrate.bean;

/**
 * Carries one invite request from the game into the SDK.
 */
public class InviteParams {
	// 邀请渠道
	private int inviteChannel;
	// 邀请图片地址
	private String inviteImageUrl;
	// 邀请链接
	private String inviteUrl;

	/**
	 * Stored as given; nothing here checks the channel code or either url.
	 */
	public void setInviteChannel(int inviteChannel) {
		this.inviteChannel = inviteChannel;
	}

	public void setInviteImageUrl(String inviteImageUrl) {
		this.inviteImageUrl = inviteImageUrl;
	}

	public void setInviteUrl(String inviteUrl) {
		this.inviteUrl = inviteUrl;
	}
}
