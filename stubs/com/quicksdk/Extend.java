// Stand-in for the QuickSDK channel SDK's channel query: the stand-in is one channel.
package com.quicksdk;

public class Extend {
	private static final Extend instance = new Extend();
	private static final int CHANNEL_TYPE = 1;

	public static Extend getInstance() {
		return instance;
	}

	public int getChannelType() {
		return CHANNEL_TYPE;
	}
}
