/*
 * Plain holder for one recharge order, with every value kept as a string.
 */
package com.telsario.groundnut.spiritbookreader.bean;

/**
 * 充值记录（User/Order/List.aspx 的 list.item）
 *
 */
public class AddMoneyInfo {
	public String orderId;
	public String money;
	public String addTime;
	public String status;
}
