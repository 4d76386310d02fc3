/*
 * Read-only record of one telephone follow-up visit. It links a customer, an employee and a shop
 * by int ids alongside their display names, and keeps the visit time, feedback, remark, uuid and
 * dz_check_view as strings. It is Serializable, so it can travel between screens in an Intent
 * extra. sex, status and isExpert are int codes that nothing here interprets, and there are no
 * setters.
 */
package com.bc.huacuitang.bean;

import java.io.Serializable;

/**
 * 电话回访
 */
public class Telephonevisit implements Serializable {
	private int id;
	private int c_id;
	private int e_id;
	private int s_id;
	private String customerName;
	private String customerTel;
	private String c_imUserName;// 客户环信用户名
	private String s_name;
	private String birthday;
	private String employeeName;
	private String visit_time;
	private String feedback;
	private String remark;
	private String uuid;
	private String dz_check_view;
	private int sex;
	private int status;
	private int isExpert;

	public int getId() {
		return id;
	}

	public int getC_id() {
		return c_id;
	}

	public int getE_id() {
		return e_id;
	}

	public int getS_id() {
		return s_id;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getC_imUserName() {
		return c_imUserName;
	}

	public String getCustomerTel() {
		return customerTel;
	}

	public String getS_name() {
		return s_name;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public String getVisit_time() {
		return visit_time;
	}

	public String getFeedback() {
		return feedback;
	}

	public String getRemark() {
		return remark;
	}

	public String getUuid() {
		return uuid;
	}

	public String getDz_check_view() {
		return dz_check_view;
	}

	public int getSex() {
		return sex;
	}

	public int getStatus() {
		return status;
	}

	public int getIsExpert() {
		return isExpert;
	}
}
