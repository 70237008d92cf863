// Stand-in for the TalkingData game analytics client: logs what it would report.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class TalkingDataGA {
	static final String TAG = "TalkingData";

	public static void init(Context context, String appId, String channel) {
		Log.i(TAG, "init appId=" + appId + " channel=" + channel);
	}

	public static void onEvent(String eventId, Map<String, Object> parameters) {
		Log.i(TAG, "onEvent " + eventId + " " + parameters);
	}
}
