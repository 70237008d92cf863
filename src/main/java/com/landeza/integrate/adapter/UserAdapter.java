package com.landeza.integrate.adapter;

import android.app.Activity;

import com.landeza.integrate.bean.InviteParams;
import com.landeza.integrate.bean.PariseParams;
import com.landeza.integrate.bean.ShareParams;
import com.landeza.integrate.bean.SubmitExtraDataParams;
import com.landeza.integrate.helper.SDKHelper;

/**
 * A channel's user plugin, created by PluginLoader and handed to UserManager2. Account calls do
 * nothing unless the channel overrides them; share, like and invite report to the game that the
 * channel offers none.
 */
public abstract class UserAdapter {
	public void init(Activity activity) {
	}

	/**
	 * If a channel leaves login and the other account calls alone, they never answer the game's
	 * callback.
	 */
	public void login(Activity activity) {
	}

	public void logout(Activity activity) {
	}

	public void setData(Activity activity, SubmitExtraDataParams params) {
	}

	public void submitExtraData(Activity activity, SubmitExtraDataParams params) {
	}

	public void exit(Activity activity) {
	}

	public void share(Activity activity, ShareParams params) {
		// A channel without sharing answers at once with a failure instead of staying silent.
		SDKHelper.shareFail();
	}

	public void parise(Activity activity, PariseParams params) {
		SDKHelper.likeFail();
	}

	public void invite(Activity activity, InviteParams params) {
		SDKHelper.inviteFail();
	}
}
