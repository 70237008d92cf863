// Stand-in for the QuickSDK channel SDK's order info: keeps what the game sets, for the log line.
package com.quicksdk.entity;

public class OrderInfo {
	private String cpOrderID;
	private String goodsName;
	private int count;
	private double amount;
	private String goodsID;
	private String goodsDesc;

	public String getCpOrderID() { return cpOrderID; }

	public void setCpOrderID(String cpOrderID) { this.cpOrderID = cpOrderID; }
	public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
	public void setCount(int count) { this.count = count; }
	public void setAmount(double amount) { this.amount = amount; }
	public void setGoodsID(String goodsID) { this.goodsID = goodsID; }
	public void setGoodsDesc(String goodsDesc) { this.goodsDesc = goodsDesc; }

	@Override
	public String toString() {
		return "{cpOrderID=" + cpOrderID + ", goodsName=" + goodsName + ", count=" + count
				+ ", amount=" + amount + ", goodsID=" + goodsID + ", goodsDesc=" + goodsDesc + "}";
	}
}
