package com.landeza.integrate.bean;

/**
 * Carries one like request from the game into the SDK.
 */
public class PariseParams {
	// 点赞的主页地址
	private String mainFaceUrl;

	/**
	 * Stored as given; nothing here checks the url.
	 */
	public void setMainFaceUrl(String mainFaceUrl) {
		this.mainFaceUrl = mainFaceUrl;
	}
}
