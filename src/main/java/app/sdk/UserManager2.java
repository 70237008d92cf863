/*
 * Lazily created singleton that forwards user actions to a UserAdapter: init, login, logout, data
 * reports, exit, share, parise and invite. Every method returns at once while adapter is null, so
 * the adapter must be assigned before any of these calls take effect.
 */
package app.sdk;

import android.app.Activity;

import com.landeza.integrate.adapter.UserAdapter;
import com.landeza.integrate.bean.InviteParams;
import com.landeza.integrate.bean.PariseParams;
import com.landeza.integrate.bean.ShareParams;
import com.landeza.integrate.bean.SubmitExtraDataParams;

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
		// A call made before the adapter is set is silently dropped; nothing here reports it or
		// queues it.
		if (adapter == null) {
			return;
		}
		
		adapter.init(activity);
	}

	/**
	 * 调用渠道SDK的登录
	 */
	public void login(Activity activity) {
		if (adapter == null) {
			return;
		}
		
		adapter.login(activity);
	}

	/**
	 * 调用渠道SDK的注销
	 */
	public void logout(Activity activity) {
		if (adapter == null) {
			return;
		}
		
		adapter.logout(activity);
	}

	/**
	 * 上报角色升级
	 */
	public void setData(Activity activity, SubmitExtraDataParams params) {
		if (adapter == null) {
			return;
		}
		
		// setData and submitExtraData take the same SubmitExtraDataParams type but reach different
		// adapter methods, so callers must pick the one matching the report.
		adapter.setData(activity, params);
	}

	/**
	 * 上报创建角色
	 */
	public void submitExtraData(Activity activity, SubmitExtraDataParams params) {
		if (adapter == null) {
			return;
		}
		
		adapter.submitExtraData(activity, params);
	}

	/**
	 * 调用渠道SDK的退出
	 */
	public void exit(Activity activity) {
		if (adapter == null) {
			return;
		}
		
		adapter.exit(activity);
	}

	/**
	 * 分享
	 */
	public void share(Activity activity, ShareParams params) {
		if (adapter == null) {
			return;
		}
		
		adapter.share(activity, params);
	}

	/**
	 * 点赞
	 */
	public void parise(Activity activity, PariseParams params) {
		if (adapter == null) {
			return;
		}
		
		adapter.parise(activity, params);
	}

	/**
	 * 邀请好友
	 */
	public void invite(Activity activity, InviteParams params) {
		if (adapter == null) {
			return;
		}
		
		adapter.invite(activity, params);
	}
}
