// Stand-in for the QuickSDK channel SDK's sign-in: signs in the device's guest account.
package com.quicksdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {
	private static final User instance = new User();

	public static User getInstance() {
		return instance;
	}

	public void login(Activity activity) {
		if (!Sdk.getInstance().initialized) {
			QuickSDK.getInstance().loginNotifier.onFailed("2", "not initialized");
			return;
		}
		// No sign-in screen here: a guest uid saved in preferences is reused, with a fresh token
		// on each login.
		SharedPreferences prefs = activity.getSharedPreferences("quicksdk_guest", Context.MODE_PRIVATE);
		String uid = prefs.getString("uid", null);
		if (uid == null) {
			uid = UUID.randomUUID().toString();
			prefs.edit().putString("uid", uid).apply();
		}
		Log.i(QuickSDK.TAG, "login guest " + uid);
		QuickSDK.getInstance().loginNotifier.onSuccess(new UserInfo(uid, UUID.randomUUID().toString()));
	}

	public void logout(Activity activity) {
		Log.i(QuickSDK.TAG, "logout");
		QuickSDK.getInstance().logoutNotifier.onSuccess();
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreate) {
		Log.i(QuickSDK.TAG, "setGameRoleInfo " + roleInfo + " isCreate=" + isCreate);
	}
}
