// Stand-in for the iFlytek speech SDK's service utility: records that the service was set up.
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

public class SpeechUtility {
	static SpeechUtility utility;

	public static SpeechUtility createUtility(Context context, String params) {
		Log.i(SpeechRecognizer.TAG, "createUtility " + params);
		utility = new SpeechUtility();
		return utility;
	}
}
