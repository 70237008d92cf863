// Stand-in for the QuickSDK channel SDK's InitNotifier (sign-in and billing are not rebuilt here).
package com.quicksdk.notifier;

public interface InitNotifier {
	void onSuccess();
	void onFailed(String code, String message);
}
