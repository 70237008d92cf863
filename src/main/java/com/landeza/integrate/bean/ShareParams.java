package com.landeza.integrate.bean;

import android.graphics.Bitmap;

/**
 * Carries one share request from the game into the SDK.
 */
public class ShareParams {
	// 分享的图片
	private Bitmap shareBitmap;
	// 分享渠道
	private int shareChannel;

	public void setShareBitmap(Bitmap shareBitmap) {
		// Keeps a reference to the bitmap, not a copy.
		this.shareBitmap = shareBitmap;
	}

	public void setShareChannel(int shareChannel) {
		this.shareChannel = shareChannel;
	}
}
