/*
 * Implements each abstract handler as an empty body and inherits the no-op initSDK, so any event
 * sent to it is accepted and discarded.
 */
package com.game.analytics;

import org.json.JSONObject;

public class NoneSDK extends AnalyticsSDK {

	@Override
	public void handleRoleInfo(JSONObject jsonData) {
	}

	@Override
	public void handlePay(JSONObject jsonData) {
	}

	@Override
	public void handlePaySuccess(JSONObject jsonData) {
	}

	@Override
	public void handleMissionBegin(JSONObject jsonData) {
	}

	@Override
	public void handleMissionFailed(JSONObject jsonData) {
	}

	@Override
	public void handleMissionCompleted(JSONObject jsonData) {
	}

	@Override
	public void handleCustomEvent(JSONObject jsonData) {
	}

}
