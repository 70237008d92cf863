// Stand-in for the QuickSDK channel SDK's lifecycle and init calls: logs each, answers init and exit.
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

public class Sdk {
	private static final Sdk instance = new Sdk();

	/** Set once init has succeeded; User.login signs in only after it. */
	boolean initialized;

	public static Sdk getInstance() {
		return instance;
	}

	public void init(Activity activity, String productCode, String productKey) {
		Log.i(QuickSDK.TAG, "init productCode=" + productCode + " productKey=" + productKey);
		if (TextUtils.isEmpty(productCode)) {
			QuickSDK.getInstance().initNotifier.onFailed("1", "productCode is missing");
		} else if (TextUtils.isEmpty(productKey)) {
			QuickSDK.getInstance().initNotifier.onFailed("1", "productKey is missing");
		} else {
			initialized = true;
			QuickSDK.getInstance().initNotifier.onSuccess();
		}
	}

	public void exit(Activity activity) {
		Log.i(QuickSDK.TAG, "exit " + activity);
		QuickSDK.getInstance().exitNotifier.onSuccess();
	}

	/**
	 * Lifecycle calls are only logged here; the SDK forwards them to the channel's own SDK.
	 */
	public void onCreate(Activity activity) { Log.i(QuickSDK.TAG, "onCreate " + activity); }
	public void onStart(Activity activity) { Log.i(QuickSDK.TAG, "onStart " + activity); }
	public void onRestart(Activity activity) { Log.i(QuickSDK.TAG, "onRestart " + activity); }
	public void onResume(Activity activity) { Log.i(QuickSDK.TAG, "onResume " + activity); }
	public void onPause(Activity activity) { Log.i(QuickSDK.TAG, "onPause " + activity); }
	public void onStop(Activity activity) { Log.i(QuickSDK.TAG, "onStop " + activity); }
	public void onDestroy(Activity activity) { Log.i(QuickSDK.TAG, "onDestroy " + activity); }
	public void onNewIntent(Intent intent) { Log.i(QuickSDK.TAG, "onNewIntent " + intent); }

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.i(QuickSDK.TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
	}
}
