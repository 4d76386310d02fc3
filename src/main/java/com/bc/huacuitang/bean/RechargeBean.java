/*
 * Performance entry for top-ups and spending. name and sum are mutable strings, while
 * employee_name and the money-in and money-out totals are read-only, with both totals held as
 * doubles.
 */
package com.bc.huacuitang.bean;

/**
 * 充值/消费业绩
 */
public class RechargeBean {
	private String name;
	private String sum;
	private String employee_name;
	private double money_in_sum;
	private double money_out_sum;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSum() {
		return sum;
	}

	public void setSum(String sum) {
		this.sum = sum;
	}

	public String getEmployee_name() {
		return employee_name;
	}

	public double getMoney_in_sum() {
		return money_in_sum;
	}

	public double getMoney_out_sum() {
		return money_out_sum;
	}
}
