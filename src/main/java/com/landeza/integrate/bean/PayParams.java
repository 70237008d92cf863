/*
 * Holds the details of one purchase (order, product, amount, role and server) as a mutable
 * Serializable bean that is filled through setters and read through getters. Most values are kept
 * as strings, including money and the exchange rate. Only count is an int, so it reads as 0 until
 * it is set. toString gives a one-line summary of some of the fields. SDKHelper.paySuccess passes
 * an instance to UploadServer.pay after it notifies the pay callback.
 */
package com.landeza.integrate.bean;

import java.io.Serializable;

/**
 * Implements Serializable with a serialVersionUID fixed at 1 rather than computed from the class
 * shape.
 */
public class PayParams implements Serializable {
	/**
	 * 序列化标识符
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * toString prints this under the key coinType, and no format is checked on it.
	 */
	private String coinType;
	// 渠道商品id
	private String channelProductId;
	// 通知地址
	private String notifyUrl;
	// 商品id
	private String productId;
	// 商品名称
	private String productName;
	// 商品描述
	private String productDesc;
	// 商品数量
	private int count;
	// 人民币与游戏上币的换算比率
	private String exchangeRate;
	/**
	 * toString leaves this out, so a value set here does not show up in the summary string.
	 */
	private String extension;
	/**
	 * toString starts with this field, so its output always begins with orderId: even when the
	 * field is null, which prints as orderId:null.
	 */
	private String orderId;
	// 支付金额
	private String money;
	// 角色id
	private String roleId;
	// 用户拥有的货币
	private String roleBalance;
	// 用户VIP级别
	private String roleVIPLevel;
	// 用户等级
	private String roleLevel;
	// 用户名
	private String roleName;
	// 用户所在公会
	private String roleParty;
	// 区服id
	private String serverId;
	// 区服名
	private String serverName;
	// CP私有信息
	private String cpProviteInfo;
	/**
	 * toString prints this as given, between count and serverId.
	 */
	private String oExInfo;
	/**
	 * toString prints this as given, right after roleLevel.
	 */
	private String rExInfo;


	@Override
	public String toString() {
		// Builds key:value pairs joined by semicolons. For example, orderId O1, productId P2 and
		// count 3 give orderId:O1;productId:P2;...;count:3;... Each pair is joined with + before
		// append, so a null field reads as null. roleBalance is printed under the key balance.
		// productDesc, exchangeRate, extension and roleVIPLevel are left out.
		return new StringBuffer().append("orderId:" + this.orderId)
				.append(";productId:" + this.productId)
				.append(";productName:" + this.productName)
				.append(";money:" + this.money)
				.append(";count:" + this.count)
				.append(";oExInfo:" + this.oExInfo)
				.append(";serverId:" + this.serverId)
				.append(";serverName:" + this.serverName)
				.append(";roleId:" + this.roleId)
				.append(";roleName:" + this.roleName)
				.append(";roleLevel:" + this.roleLevel)
				.append(";rExInfo:" + this.rExInfo)
				.append(";cpProviteInfo:" + this.cpProviteInfo)
				.append(";coinType:" + this.coinType)
				.append(";balance:" + this.roleBalance)
				.append(";roleParty:" + this.roleParty)
				.append(";channelProductId:" + this.channelProductId)
				.append(";notifyUrl:" + this.notifyUrl)
				.toString();
	}

	public String getChannelProductId() {
		return channelProductId;
	}

	public String getCoinType() {
		return coinType;
	}

	/**
	 * Returns 0 if setCount was never called, because count is a primitive int.
	 */
	public int getCount() {
		return count;
	}

	public String getCpProviteInfo() {
		return cpProviteInfo;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public String getExtension() {
		return extension;
	}

	/**
	 * Returns the amount exactly as stored, with no parsing or rounding, so callers decide how to
	 * read it.
	 */
	public String getMoney() {
		return money;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getRoleBalance() {
		return roleBalance;
	}

	public String getRoleId() {
		return roleId;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getRoleParty() {
		return roleParty;
	}

	public String getRoleVIPLevel() {
		return roleVIPLevel;
	}

	public String getServerId() {
		return serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public String getoExInfo() {
		return oExInfo;
	}

	public String getrExInfo() {
		return rExInfo;
	}

	public void setChannelProductId(String channelProductId) {
		this.channelProductId = channelProductId;
	}

	public void setCoinType(String coinType) {
		this.coinType = coinType;
	}

	/**
	 * Accepts any int, including zero or negative values, because no check is made.
	 */
	public void setCount(int count) {
		this.count = count;
	}

	public void setCpProviteInfo(String cpProviteInfo) {
		this.cpProviteInfo = cpProviteInfo;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setRoleBalance(String roleBalance) {
		this.roleBalance = roleBalance;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleParty(String roleParty) {
		this.roleParty = roleParty;
	}

	public void setRoleVIPLevel(String roleVIPLevel) {
		this.roleVIPLevel = roleVIPLevel;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setoExInfo(String oExInfo) {
		this.oExInfo = oExInfo;
	}

	public void setrExInfo(String rExInfo) {
		this.rExInfo = rExInfo;
	}

}
