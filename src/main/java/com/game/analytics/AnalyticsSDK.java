/*
 * Base for analytics back ends. handleEvent parses a JSON string and routes it by its type field
 * to one of four abstract handlers. initSDK does nothing by default.
 */
package com.game.analytics;

import android.content.Context;

import org.json.JSONObject;

public abstract class AnalyticsSDK {	
	/**
	 * 初始化SDK
	 * @param appid
	 * @param channel
	 */
	public void initSDK(Context context, String appid, String channel) {
	}

	/**
	 * 子类实现具体的事件处理方法
	 * @param jsonData
	 */
	public abstract void handleRoleInfo(JSONObject jsonData);
	/**
	 * Role info and the two pay handlers are never reached from handleEvent and must be called
	 * directly.
	 */
	public abstract void handlePay(JSONObject jsonData);
	public abstract void handlePaySuccess(JSONObject jsonData);
	public abstract void handleMissionBegin(JSONObject jsonData);
	public abstract void handleMissionFailed(JSONObject jsonData);
	public abstract void handleMissionCompleted(JSONObject jsonData);
	public abstract void handleCustomEvent(JSONObject jsonData);

	/**
	 * 处理事件 
	 * @param jsonData 事件描述的Json文本，格式如下：
	 * {"type":"xxx", key:value, key:value ...}
	 */
	public void handleEvent(String jsonData) {
		// Malformed JSON throws a JSONException, which is caught and printed, so nothing is
		// dispatched.
		try {
			JSONObject json = new JSONObject(jsonData);
			
			// A missing type gives the empty string, which matches no branch, so the event is
			// dropped.
			String etype = json.optString("type", "");
			
			// Matching ignores case, so "MISSION_BEGIN" still routes to handleMissionBegin; any
			// other type falls through unhandled.
			if (etype.equalsIgnoreCase(ReportType.Mission_Begin)) {
				handleMissionBegin(json);
			} else if (etype.equalsIgnoreCase(ReportType.Mission_Completed)) {
				handleMissionCompleted(json);
			} else if (etype.equalsIgnoreCase(ReportType.Mission_Failed)) {
				handleMissionFailed(json);
			} else if (etype.equalsIgnoreCase(ReportType.Event)) {
				handleCustomEvent(json);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
