/*
 * One customer card: card number, goods name, two time strings (create_datetime and
 * lastXiaokaTime), a double balance and an int goods_num. AccountAdapter shows the number, goods,
 * balance and goods_num. It is Serializable, so it can be passed in an Intent.
 */
package com.bc.huacuitang.bean;

import java.io.Serializable;

/**
 * 顾客的卡
 */
public class VipCard implements Serializable {
	private String card_number;
	private String goods_name;
	private String create_datetime;
	private String lastXiaokaTime;
	private double balance;
	private int goods_num;

	public String getCard_number() {
		return card_number;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public String getCreate_datetime() {
		return create_datetime;
	}

	public String getLastXiaokaTime() {
		return lastXiaokaTime;
	}

	public double getBalance() {
		return balance;
	}

	public int getGoods_num() {
		return goods_num;
	}
}
