// Stand-in for the QuickSDK channel SDK's LogoutNotifier (sign-in and billing are not rebuilt here).
package com.quicksdk.notifier;

public interface LogoutNotifier {
	void onSuccess();
	void onFailed(String code, String message);
}
