package com.landeza.integrate.callback;

/**
 * 游戏商城回调
 * 用于玩家成功登录未实名登录，或成功登录成功实名登录时，返回的操作结果
 */
public interface GameMallCallBack {
	/**
	 * @param result false:登录失败，true:登录成功;
	 * @param realname :true:实名认证,false:非实名认证;
	 * @param refuseAddict :true:拒绝防沉迷:false 非拒绝防沉迷;
	 */
	public void setResult(boolean result, boolean realname, boolean refuseAddict);
}
