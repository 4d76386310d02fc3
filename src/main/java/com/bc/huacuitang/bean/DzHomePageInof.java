/*
 * Carries the summary figures for a home page: identity fields, money totals, booking, arrival and
 * service counts, and staff counts. Numeric totals use Double and Integer wrappers, so null means
 * a figure was never filled in, and arithmetic or unboxing on an unset one throws
 * NullPointerException. unfinish_healthbook_sum and today_finish_sum are Strings instead and pass
 * through as text. The class has no logic; it only stores what a caller sets.
 */
package com.bc.huacuitang.bean;

public class DzHomePageInof {
	private String portrait;
	protected String employee_name;
	protected String shopName;

	/**
	 * No net figure is stored; a difference such as money_in_sum 500.0 minus money_out_sum 120.0
	 * giving 380.0 must be worked out by the reader after null checks.
	 */
	protected Double money_in_sum; // 总收入
	protected Double money_out_sum; // 总支出
	protected Double money_goal_sum; // 总目标金额

	protected Integer yy_sum; // 预约总数
	protected Integer tl_sum; // 到店总数
	protected Integer fw_sum; // 服务总数
	/**
	 * lack_employee_sum is labelled as part of the staff, but nothing here checks that it stays at
	 * or below all_employee_sum.
	 */
	protected Integer all_employee_sum; // 员工总数
	protected Integer lack_employee_sum; // 已排休员工总数

	protected Integer service_finished_customer_sum; // 今日已完成服务顾客
	protected Integer service_all_customer_sum; // 待完成服务顾客总数
	/**
	 * Has no label; it is stored and returned like its neighbours, with no relation to the two
	 * fields above enforced.
	 */
	protected Integer service_finished_allcustomer_sum;
	
	

	/**
	 * Text rather than Integer, unlike service_finished_customer_sum, so it must be parsed before
	 * any comparison with the numeric counts.
	 */
	private String unfinish_healthbook_sum;// 今日待完成服务顾客

	private String today_finish_sum;//今日已完成服务顾客
	public String getEmployee_name() {
		return employee_name;
	}

	public void setEmployee_name(String employee_name) {
		this.employee_name = employee_name;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
	public Double getMoney_in_sum() {
		return money_in_sum;
	}

	public void setMoney_in_sum(Double money_in_sum) {
		this.money_in_sum = money_in_sum;
	}

	public Double getMoney_out_sum() {
		return money_out_sum;
	}

	public void setMoney_out_sum(Double money_out_sum) {
		this.money_out_sum = money_out_sum;
	}

	public Integer getYy_sum() {
		return yy_sum;
	}

	public void setYy_sum(Integer yy_sum) {
		this.yy_sum = yy_sum;
	}

	public Integer getTl_sum() {
		return tl_sum;
	}

	public void setTl_sum(Integer tl_sum) {
		this.tl_sum = tl_sum;
	}

	public Integer getFw_sum() {
		return fw_sum;
	}

	public void setFw_sum(Integer fw_sum) {
		this.fw_sum = fw_sum;
	}

	public Integer getLack_employee_sum() {
		return lack_employee_sum;
	}

	public void setLack_employee_sum(Integer lack_employee_sum) {
		this.lack_employee_sum = lack_employee_sum;
	}

	public Integer getAll_employee_sum() {
		return all_employee_sum;
	}

	public void setAll_employee_sum(Integer all_employee_sum) {
		this.all_employee_sum = all_employee_sum;
	}

	

	public Double getMoney_goal_sum() {
		return money_goal_sum;
	}

	public void setMoney_goal_sum(Double money_goal_sum) {
		this.money_goal_sum = money_goal_sum;
	}

	public Integer getService_finished_customer_sum() {
		return service_finished_customer_sum;
	}

	public void setService_finished_customer_sum(
			Integer service_finished_customer_sum) {
		this.service_finished_customer_sum = service_finished_customer_sum;
	}

	public Integer getService_all_customer_sum() {
		return service_all_customer_sum;
	}

	public void setService_all_customer_sum(Integer service_all_customer_sum) {
		this.service_all_customer_sum = service_all_customer_sum;
	}

	public Integer getService_finished_allcustomer_sum() {
		return service_finished_allcustomer_sum;
	}

	public void setService_finished_allcustomer_sum(
			Integer service_finished_allcustomer_sum) {
		this.service_finished_allcustomer_sum = service_finished_allcustomer_sum;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public String getUnfinish_healthbook_sum() {
		return unfinish_healthbook_sum;
	}

	public void setUnfinish_healthbook_sum(String unfinish_healthbook_sum) {
		this.unfinish_healthbook_sum = unfinish_healthbook_sum;
	}

	public String getToday_finish_sum() {
		return today_finish_sum;
	}

	public void setToday_finish_sum(String today_finish_sum) {
		this.today_finish_sum = today_finish_sum;
	}

	
}
