/*
 * Sends analytics to the TalkingDataGA API. initSDK starts it with the app id and channel. The
 * role handler builds a registered profile from the role JSON. The mission handlers pick an
 * English or Chinese key by the usingen flag. The custom-event handler forwards the extra object's
 * entries as event parameters. Both pay handlers do nothing.
 */
package com.game.analytics.talkingdata;

import android.content.Context;

import com.game.analytics.AnalyticsSDK;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAProfile;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class TalkingDataSDK extends AnalyticsSDK {

	@Override
	public void initSDK(Context context, String appid, String channel) {
		TalkingDataGA.init(context, appid, channel);
	}

	@Override
	public void handleRoleInfo(JSONObject jsonData) {
		// The profile id joins server and role, e.g. serverId "s1" and roleId "42" give "s1_42";
		// if both are missing it is just "_".
		String userId = jsonData.optString("serverId","")+"_"+jsonData.optString("roleId","");
		String userName = jsonData.optString("roleName","");
		int level = jsonData.optInt("level", 0);
		String gameServer = jsonData.optString("serverId","");
		int sex = jsonData.optInt("sex",0);

		TDGAProfile profile = TDGAProfile.setProfile(userId);
		profile.setProfileType(TDGAProfile.ProfileType.REGISTERED);
		profile.setLevel(level);
		// The server gets a fixed prefix, so "s1" is stored as "idea_s1".
		profile.setGameServer("idea_"+gameServer);
		profile.setProfileName(userName);
		// A missing sex defaults to 0 and so maps to female; values other than 0 and 1 map to
		// unknown.
		if (sex == 0) {
			profile.setGender(TDGAProfile.Gender.FEMALE);
		} else if (sex == 1) {
			profile.setGender(TDGAProfile.Gender.MALE);
		} else {
			profile.setGender(TDGAProfile.Gender.UNKNOW);
		}
	}

	@Override
	public void handlePay(JSONObject jsonData) {

	}

	@Override
	public void handlePaySuccess(JSONObject jsonData) {

	}

	@Override
	public void handleMissionBegin(JSONObject jsonData) {
		// usingen defaults to false, so the Chinese key is used unless the flag is set; a missing
		// key is sent as the empty string.
		boolean usingen = jsonData.optBoolean("usingen", false);
		if (usingen) {
			TDGAMission.onBegin(jsonData.optString("keyEN"));
		} else {
			TDGAMission.onBegin(jsonData.optString("keyCN"));
		}
	}

	@Override
	public void handleMissionFailed(JSONObject jsonData) {
		boolean usingen = jsonData.optBoolean("usingen", false);
		if (usingen) {
			TDGAMission.onFailed(jsonData.optString("keyEN"), "失败");
		} else {
			TDGAMission.onFailed(jsonData.optString("keyCN"), "失败");
		}
	}

	@Override
	public void handleMissionCompleted(JSONObject jsonData) {
		boolean usingen = jsonData.optBoolean("usingen", false);
		if (usingen) {
			TDGAMission.onCompleted(jsonData.optString("keyEN"));
		} else {
			TDGAMission.onCompleted(jsonData.optString("keyCN"));
		}
	}

	@Override
	public void handleCustomEvent(JSONObject jsonData) {
		boolean usingen = jsonData.optBoolean("usingen", false);
		String event = "";
		if (usingen) {
			event = jsonData.optString("keyEN");
		} else {
			event = jsonData.optString("keyCN");
		}

		// An empty event name ends the call before anything is sent.
		if (event == null || event.length() <= 0) {
			return;
		}

		JSONObject extra = jsonData.optJSONObject("extra");
		// A missing extra object means no event is sent at all, even when the name is valid.
		if (extra == null) return;

		Map<String, Object> parameters = new HashMap<String, Object>();

		Iterator<String> keys = extra.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			// opt returns null only for an absent key; a JSON null is JSONObject.NULL, which
			// passes this check and is forwarded.
			Object object = extra.opt(key);
			if (object != null) {
				parameters.put(key, object);
			}
		}

		TalkingDataGA.onEvent(event, parameters);
	}

}
