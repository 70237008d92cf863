// Stand-in for the QuickSDK channel SDK's LoginNotifier (sign-in and billing are not rebuilt here).
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface LoginNotifier {
	void onSuccess(UserInfo userInfo);
	void onFailed(String code, String message);
	void onCancel();
}
