/*
 * Holds the shared AnalyticsSDK, which is set to a TalkingDataSDK when this class is first loaded.
 */
package com.game.analytics;

import com.game.analytics.talkingdata.TalkingDataSDK;

public class AnalyticsFC {
	public static AnalyticsSDK SDK = null;
	
	static {
		SDK = new TalkingDataSDK();
	}
}
