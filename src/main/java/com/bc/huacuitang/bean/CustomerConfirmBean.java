/*
 * Read-only record of a card-deduction commission to confirm. It holds the customer's name, age
 * and sex, the goods and its price as text, an integer minus_sum and an integer issure flag, with
 * getters and no setters.
 */
package com.bc.huacuitang.bean;

/**
 * 销卡提成确认
 */
public class CustomerConfirmBean {
	private int id;
	private String customerName;
	private int customerAge;
	private String sex;
	private String goodsName;
	private String goods_price;
	private int minus_sum;
	private int issure;

	public int getId() {
		return id;
	}

	public String getCustomerName() {
		return customerName;
	}

	public int getCustomerAge() {
		return customerAge;
	}

	public String getSex() {
		return sex;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public String getGoods_price() {
		return goods_price;
	}

	public int getMinus_sum() {
		return minus_sum;
	}

	public int getIssure() {
		return issure;
	}
}
