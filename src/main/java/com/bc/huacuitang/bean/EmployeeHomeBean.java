/*
 * Holds the home page figures for one employee as text: level, shop, portrait, name, service
 * counts, money totals and staff counts. Every field is a String, so values arrive already
 * formatted and no arithmetic happens here; a reader needing numbers must parse them and handle
 * null for any field never set. Several fields share names with DzHomePageInof, where they are
 * Double or Integer, so copying between the two needs a String conversion; for example Double
 * 380.0 becomes "380.0" through String.valueOf.
 */
package com.bc.huacuitang.bean;

public class EmployeeHomeBean {
	private String employee_level;//级别
	private String shopName;//名称
	private String portrait;//头像
	private String employee_name;//姓名
	
	
	
	private String service_finished_sum;//已完成服务
	
	/**
	 * service_wait_sum and service_twoDay_wait_sum carry the same label but are separate fields;
	 * setting one never changes the other.
	 */
	private String service_wait_sum;//可完成服务
	private String service_twoDay_wait_sum;//可完成服务
	
	/**
	 * Stored as text, so sorting these compares characters, not amounts: "90" sorts after "120".
	 */
	private String money_in_sum;//总收入
	private String money_out_sum;//总支出
	
	/**
	 * goal_sum and money_goal_sum are distinct, one labelled a count total and the other an amount
	 * total, and neither is derived from the other.
	 */
	private String goal_sum;//目标总数
	private String tl_sum;//到店总数
	private String fw_sum;//服务总数
	private String lack_employee_sum;//排休总数
	
	private String all_employee_sum;//员工总数
	private String money_goal_sum;//目标总金额
	
	/**
	 * These three customer counts are independent strings; nothing here keeps the finished count
	 * within the servable totals.
	 */
	private String service_finished_customer_sum;//今日已消费顾客
	private String service_all_customer_sum;//可服务顾客
	private String service_finished_allcustomer_sum;//总可服务顾客
	
	
	
	
	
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
	public String getEmployee_level() {
		return employee_level;
	}
	public void setEmployee_level(String employee_level) {
		this.employee_level = employee_level;
	}
	public String getService_finished_sum() {
		return service_finished_sum;
	}
	public void setService_finished_sum(String service_finished_sum) {
		this.service_finished_sum = service_finished_sum;
	}
	public String getService_wait_sum() {
		return service_wait_sum;
	}
	public void setService_wait_sum(String service_wait_sum) {
		this.service_wait_sum = service_wait_sum;
	}
	public String getService_twoDay_wait_sum() {
		return service_twoDay_wait_sum;
	}
	public void setService_twoDay_wait_sum(String service_twoDay_wait_sum) {
		this.service_twoDay_wait_sum = service_twoDay_wait_sum;
	}
	public String getMoney_in_sum() {
		return money_in_sum;
	}
	public void setMoney_in_sum(String money_in_sum) {
		this.money_in_sum = money_in_sum;
	}
	public String getMoney_out_sum() {
		return money_out_sum;
	}
	public void setMoney_out_sum(String money_out_sum) {
		this.money_out_sum = money_out_sum;
	}
	public String getGoal_sum() {
		return goal_sum;
	}
	public void setGoal_sum(String goal_sum) {
		this.goal_sum = goal_sum;
	}
	public String getTl_sum() {
		return tl_sum;
	}
	public void setTl_sum(String tl_sum) {
		this.tl_sum = tl_sum;
	}
	public String getFw_sum() {
		return fw_sum;
	}
	public void setFw_sum(String fw_sum) {
		this.fw_sum = fw_sum;
	}
	public String getPortrait() {
		return portrait;
	}
	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}
	public String getLack_employee_sum() {
		return lack_employee_sum;
	}
	public void setLack_employee_sum(String lack_employee_sum) {
		this.lack_employee_sum = lack_employee_sum;
	}
	public String getAll_employee_sum() {
		return all_employee_sum;
	}
	public void setAll_employee_sum(String all_employee_sum) {
		this.all_employee_sum = all_employee_sum;
	}
	public String getMoney_goal_sum() {
		return money_goal_sum;
	}
	public void setMoney_goal_sum(String money_goal_sum) {
		this.money_goal_sum = money_goal_sum;
	}
	public String getService_finished_customer_sum() {
		return service_finished_customer_sum;
	}
	public void setService_finished_customer_sum(
			String service_finished_customer_sum) {
		this.service_finished_customer_sum = service_finished_customer_sum;
	}
	public String getService_all_customer_sum() {
		return service_all_customer_sum;
	}
	public void setService_all_customer_sum(String service_all_customer_sum) {
		this.service_all_customer_sum = service_all_customer_sum;
	}
	public String getService_finished_allcustomer_sum() {
		return service_finished_allcustomer_sum;
	}
	public void setService_finished_allcustomer_sum(
			String service_finished_allcustomer_sum) {
		this.service_finished_allcustomer_sum = service_finished_allcustomer_sum;
	}
	
	
	
	
}
