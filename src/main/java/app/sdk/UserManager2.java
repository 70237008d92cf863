package app.sdk;

import android.app.Activity;

import com.landeza.integrate.adapter.UserAdapter;

/**
 * Lazy singleton without synchronization, like PayManager.
 */
public class UserManager2 {
	public static UserManager2 instance;
	
	public UserAdapter adapter = null;
	
	public static UserManager2 getInstance() {
		if (instance == null) {
			instance = new UserManager2();
		}
		
		return instance;
	}
	
	/**
	 * 调用渠道SDK的init方法
	 * @param activity
	 * 上下文
	 */
	public void init(Activity activity) {
		// Without an adapter, init does nothing.
		if (adapter == null) {
			return;
		}
		
		adapter.init(activity);
	}
}
