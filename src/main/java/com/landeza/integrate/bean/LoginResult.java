package com.landeza.integrate.bean;

import java.io.Serializable;

/**
 * The channel account that signed in, as handed to GameLoginCallBack.loginSuccess.
 */
public class LoginResult implements Serializable {
	/**
	 * Fixed so that instances serialized before a field change still deserialize.
	 */
	private static final long serialVersionUID = 1L;
	// 渠道用户id
	private String uid;
	// 渠道登录令牌
	private String token;
	// 子渠道
	private String subChannel;

	public String getSubChannel() {
		return subChannel;
	}

	/**
	 * UploadServer.login reports uid and subChannel but never the token.
	 */
	public String getToken() {
		return token;
	}

	public String getUid() {
		return uid;
	}

	public void setSubChannel(String subChannel) {
		this.subChannel = subChannel;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
