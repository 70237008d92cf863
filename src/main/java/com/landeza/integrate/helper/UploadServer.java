/*
 * Builds JSON records from the SDK's beans and passes them to AnalyticsFC.SDK. enterGame and
 * uploadUser send role info, pay sends a purchase, and login sends a generic login event. init
 * starts the analytics with the app id and channel name from SDKZY's configuration, so it depends
 * on SDKZY.init having loaded that configuration. If building a record throws JSONException, the
 * error is printed and that record is not sent.
 */
package com.landeza.integrate.helper;

import android.content.Context;

import com.game.analytics.AnalyticsFC;
import com.game.analytics.ReportType;
import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.LoginResult;
import com.landeza.integrate.bean.PayParams;
import com.landeza.integrate.bean.SDKConfigData;
import com.landeza.integrate.bean.SubmitExtraDataParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports each SDK result that SDKHelper hands on to the game's analytics, AnalyticsFC.SDK.
 */
public class UploadServer {

	public static void init(Context context) {
		SDKConfigData config = SDKZY.getInstance().getSDKConfigData();
		// Before SDKZY.init the configuration is null and this line throws NullPointerException. A
		// key missing from the configuration is passed on as null.
		AnalyticsFC.SDK.initSDK(context, config.getValue("appId"), config.getValue("channelName"));
	}

	public static void enterGame(Context context, SubmitExtraDataParams params) {
		// enterGame sends the same role record as uploadUser.
		uploadUser(context, params);
	}

	public static void uploadUser(Context context, SubmitExtraDataParams params) {
		try {
			JSONObject json = new JSONObject();
			json.put("serverId", params.getServerId());
			json.put("roleId", params.getRoleId());
			json.put("roleName", params.getRoleName());
			json.put("level", params.getRoleLevel());
			AnalyticsFC.SDK.handleRoleInfo(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void pay(Context context, PayParams params) {
		try {
			JSONObject json = new JSONObject();
			json.put("orderId", params.getOrderId());
			json.put("productId", params.getProductId());
			json.put("productName", params.getProductName());
			json.put("money", params.getMoney());
			json.put("count", params.getCount());
			json.put("coinType", params.getCoinType());
			AnalyticsFC.SDK.handlePaySuccess(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void login(Context context, LoginResult result) {
		try {
			JSONObject extra = new JSONObject();
			extra.put("uid", result.getUid());
			extra.put("subChannel", result.getSubChannel());
			JSONObject json = new JSONObject();
			// The login goes out as an event string rather than through a dedicated call. Its
			// extra object carries uid and subChannel but not the token.
			json.put("type", ReportType.Event);
			json.put("keyEN", "login");
			json.put("usingen", true);
			json.put("extra", extra);
			AnalyticsFC.SDK.handleEvent(json.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
