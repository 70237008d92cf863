// Stand-in for the QuickSDK channel SDK's billing: logs the order and answers unpaid.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import java.util.UUID;

public class Payment {
	private static final Payment instance = new Payment();

	private boolean paid;

	public static Payment getInstance() {
		return instance;
	}

	/** For tests only: makes the next payments answer paid. */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
		Log.i(QuickSDK.TAG, "pay " + orderInfo + " role " + roleInfo);
		// Answers at once, without the channel's payment screen.
		if (paid) {
			QuickSDK.getInstance().payNotifier.onSuccess(UUID.randomUUID().toString(), orderInfo.getCpOrderID(), "");
		} else {
			QuickSDK.getInstance().payNotifier.onFailed("", orderInfo.getCpOrderID(), "");
		}
	}
}
