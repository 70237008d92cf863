/*
 * Reports whether opening the game mall succeeded, failed or hit an error.
 */
package com.landeza.integrate.callback;

/**
 * 游戏商城回调
 * 用于游戏商城的开启结果回调
 */
public interface GameMallOpenCallBack {
	public void onSuccess();

	public void onFail(String msg);

	public void onError(String error);
}
