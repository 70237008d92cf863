// Stand-in for the TalkingData player profile: logs what it would report.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAProfile {
	public enum ProfileType { REGISTERED }

	public enum Gender { FEMALE, MALE, UNKNOW }

	private final String accountId;

	private TDGAProfile(String accountId) {
		this.accountId = accountId;
	}

	public static TDGAProfile setProfile(String accountId) {
		Log.i(TalkingDataGA.TAG, "profile " + accountId);
		return new TDGAProfile(accountId);
	}

	public void setProfileType(ProfileType type) { log("type", type); }
	public void setLevel(int level) { log("level", level); }
	public void setGameServer(String gameServer) { log("gameServer", gameServer); }
	public void setProfileName(String name) { log("name", name); }
	public void setGender(Gender gender) { log("gender", gender); }

	private void log(String key, Object value) {
		Log.i(TalkingDataGA.TAG, "profile " + accountId + " " + key + "=" + value);
	}
}
