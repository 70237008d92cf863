/*
 * The type ZYSDK.startPay takes, which adds the channel's transaction id to pay results.
 */
package com.landeza.integrate.callback;

/**
 * 支付回调，另带渠道的交易号
 */
public interface GameNewPayCallBack extends GamePayCallBack {
	public void payTransactionId(String transactionId);
}
