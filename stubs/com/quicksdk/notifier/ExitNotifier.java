// Stand-in for the QuickSDK channel SDK's ExitNotifier (sign-in and billing are not rebuilt here).
package com.quicksdk.notifier;

public interface ExitNotifier {
	void onSuccess();
	void onFailed(String code, String message);
}
