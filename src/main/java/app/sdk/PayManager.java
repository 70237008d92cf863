/*
 * Lazily created singleton that forwards pay requests to a PayAdapter. It does nothing while
 * adapter is null, so the adapter must be assigned first.
 */
package app.sdk;

import android.app.Activity;

import com.landeza.integrate.adapter.PayAdapter;
import com.landeza.integrate.bean.PayParams;

public class PayManager {
	public static PayManager instance;

	public PayAdapter adapter = null;

	public static PayManager getInstance() {
		if (instance == null) {
			instance = new PayManager();
		}
		
		return instance;
	}
	
	/**
	 * 支付
	 * @param activity
	 * 上下文
	 * @param params
	 * PayParams
	 */
	public void pay(Activity activity, PayParams params) {
		if (adapter == null) {
			return;
		}
		
		adapter.pay(activity, params);
	}
}
