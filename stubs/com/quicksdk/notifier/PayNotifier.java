// Stand-in for the QuickSDK channel SDK's PayNotifier (sign-in and billing are not rebuilt here).
package com.quicksdk.notifier;

public interface PayNotifier {
	void onSuccess(String orderId, String cpOrderId, String extrasParams);
	void onFailed(String orderId, String cpOrderId, String extrasParams);
	void onCancel(String cpOrderId);
}
