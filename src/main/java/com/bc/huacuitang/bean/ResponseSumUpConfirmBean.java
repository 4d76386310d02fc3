/*
 * Holds an id, minus_sum, issure and the buy list of CustomerConfirmBean entries; the three int
 * fields default to 0, so an unset value reads the same as a real zero.
 */
package com.bc.huacuitang.bean;

import java.util.List;

/**
 * 获取待审批总结确认信息
 */
public class ResponseSumUpConfirmBean {
	private int id;
	private int minus_sum;
	private List<CustomerConfirmBean> buy;
	private int issure;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getMinus_sum() {
		return minus_sum;
	}

	public void setMinus_sum(int minus_sum) {
		this.minus_sum = minus_sum;
	}

	public int getIssure() {
		return issure;
	}

	public void setIssure(int issure) {
		this.issure = issure;
	}

	public List<CustomerConfirmBean> getBuy() {
		return buy;
	}

	public void setBuy(List<CustomerConfirmBean> buy) {
		this.buy = buy;
	}

}
