package com.landeza.integrate.util;

import android.util.Log;

/**
 * Writes the SDK's log lines under one tag.
 */
public class LogUtil {
	public static final String TAG = "SDKZY";

	public static void e(String msg) {
		// Every message goes out at error level, whatever its weight.
		Log.e(TAG, msg);
	}
}
