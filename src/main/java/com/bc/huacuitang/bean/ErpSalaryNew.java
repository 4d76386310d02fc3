/*
 * Holds one salary record for an employee as BigDecimal amounts, with recharge1 to recharge4 and a
 * create_time, plus a getter and setter for each field. The field comments mark earnings, a
 * payable total in cal_salary, deductions and a paid amount in true_salary. The class, however,
 * stores each value exactly as given. Nothing here computes cal_salary from the earnings or
 * true_salary from cal_salary and the deductions, so callers that set them must keep them
 * consistent.
 */
package com.bc.huacuitang.bean;

import java.math.BigDecimal;
import java.util.Date;

public class ErpSalaryNew {
	/**
	 * ErpEmployeeRechargeAll uses the same recharge1 to recharge4 and create_time names. This
	 * class differs in having no id field and in declaring e_id as an Integer, so e_id can be null
	 * here, while it reads 0 there.
	 */
	protected BigDecimal recharge1;
	protected BigDecimal recharge2;
	protected BigDecimal recharge3;
	protected BigDecimal recharge4;
	/**
	 * create_time is a mutable Date that the accessors store and return by reference, so changing
	 * the object a getter returned also alters this record.
	 */
	protected Date create_time;
	protected BigDecimal basewage;//基本工资
	protected BigDecimal sickwage;//病假工资
	protected BigDecimal over_timewage;//加班费
	protected BigDecimal food_subsidy;//伙食补贴
	protected BigDecimal traffic_subsidy;//交通补贴
	/**
	 * The getter and setter keep the busines_ssubsidy spelling exactly, so code that refers to
	 * this property by name must use that same spelling.
	 */
	protected BigDecimal busines_ssubsidy;//住房补贴
	protected BigDecimal usecard_performance;//疗程卡业绩
	protected BigDecimal fulltime_bonus;//全勤奖
	protected BigDecimal manage1_performance;//咨询管理员工业绩
	protected BigDecimal manage2_performance;//疗程管理员工业绩
	protected BigDecimal other_performance;//其他奖惩
	/**
	 * cal_salary is not derived from the earning fields above it; it holds whatever was last
	 * passed to setCal_salary, or null.
	 */
	protected BigDecimal cal_salary;//应发工资
	protected BigDecimal primary_deduct;//基本养老保险
	protected BigDecimal accumulation_deduct;//住房公积金
	protected BigDecimal security_deduct;//其余保险
	protected BigDecimal dormitory_fee;//宿舍住宿费
	protected BigDecimal debt_deduct;//预支欠款
	protected BigDecimal other_deduct;//其他扣款
	/**
	 * true_salary is likewise stored apart from cal_salary and the deduction fields, so changing a
	 * deduction through its setter leaves true_salary as it was.
	 */
	protected BigDecimal true_salary;//实发工资
	/**
	 * e_id is an Integer, so unboxing a value that was never set, as in int id = getE_id(), throws
	 * NullPointerException.
	 */
	protected Integer e_id;

	    public BigDecimal getRecharge1() {
			return recharge1;
		}
		public void setRecharge1(BigDecimal recharge1) {
			this.recharge1 = recharge1;
		}
		public BigDecimal getRecharge2() {
			return recharge2;
		}
		public void setRecharge2(BigDecimal recharge2) {
			this.recharge2 = recharge2;
		}
		public BigDecimal getRecharge3() {
			return recharge3;
		}
		public void setRecharge3(BigDecimal recharge3) {
			this.recharge3 = recharge3;
		}
		public BigDecimal getRecharge4() {
			return recharge4;
		}
		public void setRecharge4(BigDecimal recharge4) {
			this.recharge4 = recharge4;
		}
		public Date getCreate_time() {
			return create_time;
		}
		public void setCreate_time(Date create_time) {
			this.create_time = create_time;
		}
		public BigDecimal getBasewage() {
			return basewage;
		}
		public void setBasewage(BigDecimal basewage) {
			this.basewage = basewage;
		}
		public BigDecimal getSickwage() {
			return sickwage;
		}
		public void setSickwage(BigDecimal sickwage) {
			this.sickwage = sickwage;
		}
		public BigDecimal getOver_timewage() {
			return over_timewage;
		}
		public void setOver_timewage(BigDecimal over_timewage) {
			this.over_timewage = over_timewage;
		}
		public BigDecimal getFood_subsidy() {
			return food_subsidy;
		}
		public void setFood_subsidy(BigDecimal food_subsidy) {
			this.food_subsidy = food_subsidy;
		}
		public BigDecimal getTraffic_subsidy() {
			return traffic_subsidy;
		}
		public void setTraffic_subsidy(BigDecimal traffic_subsidy) {
			this.traffic_subsidy = traffic_subsidy;
		}
		public BigDecimal getBusines_ssubsidy() {
			return busines_ssubsidy;
		}
		public void setBusines_ssubsidy(BigDecimal busines_ssubsidy) {
			this.busines_ssubsidy = busines_ssubsidy;
		}
		public BigDecimal getUsecard_performance() {
			return usecard_performance;
		}
		public void setUsecard_performance(BigDecimal usecard_performance) {
			this.usecard_performance = usecard_performance;
		}
		public BigDecimal getFulltime_bonus() {
			return fulltime_bonus;
		}
		public void setFulltime_bonus(BigDecimal fulltime_bonus) {
			this.fulltime_bonus = fulltime_bonus;
		}
		public BigDecimal getManage1_performance() {
			return manage1_performance;
		}
		public void setManage1_performance(BigDecimal manage1_performance) {
			this.manage1_performance = manage1_performance;
		}
		public BigDecimal getManage2_performance() {
			return manage2_performance;
		}
		public void setManage2_performance(BigDecimal manage2_performance) {
			this.manage2_performance = manage2_performance;
		}
		public BigDecimal getOther_performance() {
			return other_performance;
		}
		public void setOther_performance(BigDecimal other_performance) {
			this.other_performance = other_performance;
		}
		/**
		 * Arithmetic across these fields needs BigDecimal methods; for example,
		 * basewage.add(over_timewage) throws NullPointerException while either field is still
		 * null.
		 */
		public BigDecimal getCal_salary() {
			return cal_salary;
		}
		public void setCal_salary(BigDecimal cal_salary) {
			this.cal_salary = cal_salary;
		}
		public BigDecimal getPrimary_deduct() {
			return primary_deduct;
		}
		public void setPrimary_deduct(BigDecimal primary_deduct) {
			this.primary_deduct = primary_deduct;
		}
		public BigDecimal getAccumulation_deduct() {
			return accumulation_deduct;
		}
		public void setAccumulation_deduct(BigDecimal accumulation_deduct) {
			this.accumulation_deduct = accumulation_deduct;
		}
		public BigDecimal getSecurity_deduct() {
			return security_deduct;
		}
		public void setSecurity_deduct(BigDecimal security_deduct) {
			this.security_deduct = security_deduct;
		}
		public BigDecimal getDormitory_fee() {
			return dormitory_fee;
		}
		public void setDormitory_fee(BigDecimal dormitory_fee) {
			this.dormitory_fee = dormitory_fee;
		}
		public BigDecimal getDebt_deduct() {
			return debt_deduct;
		}
		public void setDebt_deduct(BigDecimal debt_deduct) {
			this.debt_deduct = debt_deduct;
		}
		public BigDecimal getOther_deduct() {
			return other_deduct;
		}
		public void setOther_deduct(BigDecimal other_deduct) {
			this.other_deduct = other_deduct;
		}
		public BigDecimal getTrue_salary() {
			return true_salary;
		}
		public void setTrue_salary(BigDecimal true_salary) {
			this.true_salary = true_salary;
		}
		public Integer getE_id() {
			return e_id;
		}
		public void setE_id(Integer e_id) {
			this.e_id = e_id;
		}
}
