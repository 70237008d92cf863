/*
 * Parses a channel's login JSON into a LoginResult and reports the outcome through SDKHelper. It
 * calls loginSuccess only when uid, token and sdk are all present, and loginFail otherwise. The
 * test shows a reply with only a uid reaching the game's callback as loginFail.
 */
package com.landeza.integrate.userApi;

import android.app.Activity;

import com.landeza.integrate.bean.LoginResult;
import com.landeza.integrate.helper.SDKHelper;
import com.landeza.integrate.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a channel's login answer into the game's LoginResult.
 */
public class UserManager {
	public static UserManager instance;

	public static UserManager getInstance() {
		if (instance == null) {
			instance = new UserManager();
		}

		return instance;
	}

	/**
	 * @param msg
	 * 渠道登录结果的Json文本：{"uid":"xxx", "token":"xxx", "sdk":渠道类型}
	 */
	public void login(String msg, Activity activity) {
		LoginResult result = new LoginResult();
		try {
			JSONObject json = new JSONObject(msg);
			result.setUid(json.getString("uid"));
			result.setToken(json.getString("token"));
			// getString throws when a key is missing, so any absent field jumps to the failure
			// branch and no partial result is reported.
			result.setSubChannel(json.getString("sdk"));
		} catch (JSONException e) {
			LogUtil.e("login result unreadable: " + msg);
			SDKHelper.loginFail();
			return;
		}
		// This line is reached only when all three fields were read.
		SDKHelper.loginSuccess(result);
	}
}
