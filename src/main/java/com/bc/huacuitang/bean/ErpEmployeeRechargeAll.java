/*
 * Carries one row of pay components for the employee identified by e_id, as BigDecimal amounts
 * plus a creation Date, with a getter and setter for each field. No method here adds, subtracts or
 * rounds the amounts, so any total or net figure is computed outside this class.
 */
package com.bc.huacuitang.bean;

import java.math.BigDecimal;
import java.util.Date;

public class ErpEmployeeRechargeAll{
	/**
	 * id and e_id are primitive int and read 0 when not set, while every BigDecimal field and the
	 * Date start as null.
	 */
	protected int  id;
	protected int  e_id;
	/**
	 * The amounts are BigDecimal, so sums must use add and subtract rather than +. A field left
	 * null breaks that arithmetic: for example, base_wages.add(overtime) throws
	 * NullPointerException while overtime is null.
	 */
	protected BigDecimal  base_wages;
	protected BigDecimal  attendance;
	protected BigDecimal  overtime;//加班费
	protected BigDecimal  supplement;//奖金
	protected BigDecimal  turn_up;
	protected BigDecimal  subsidies;//补贴
	protected BigDecimal  deducted;//扣款
	protected BigDecimal  clothes;
	protected BigDecimal  security;
	protected BigDecimal  absence;
	protected BigDecimal  accumulation;
	protected BigDecimal  primaryf;
	protected BigDecimal  punish;
	protected BigDecimal  filial_old;//孝敬老人
	/**
	 * recharge1 to recharge4 are four independent slots, and nothing here links one to another;
	 * each is read and written only through its own accessor pair.
	 */
	protected BigDecimal  recharge1;
	protected BigDecimal  recharge2;
	protected BigDecimal  recharge3;
	protected BigDecimal  recharge4;
	protected Date  create_time;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getE_id() {
		return e_id;
	}
	public void setE_id(int e_id) {
		this.e_id = e_id;
	}
	public BigDecimal getBase_wages() {
		return base_wages;
	}
	public void setBase_wages(BigDecimal base_wages) {
		this.base_wages = base_wages;
	}
	public BigDecimal getAttendance() {
		return attendance;
	}
	public void setAttendance(BigDecimal attendance) {
		this.attendance = attendance;
	}
	public BigDecimal getOvertime() {
		return overtime;
	}
	public void setOvertime(BigDecimal overtime) {
		this.overtime = overtime;
	}
	public BigDecimal getSupplement() {
		return supplement;
	}
	public void setSupplement(BigDecimal supplement) {
		this.supplement = supplement;
	}
	public BigDecimal getTurn_up() {
		return turn_up;
	}
	public void setTurn_up(BigDecimal turn_up) {
		this.turn_up = turn_up;
	}
	public BigDecimal getSubsidies() {
		return subsidies;
	}
	public void setSubsidies(BigDecimal subsidies) {
		this.subsidies = subsidies;
	}
	public BigDecimal getDeducted() {
		return deducted;
	}
	public void setDeducted(BigDecimal deducted) {
		this.deducted = deducted;
	}
	public BigDecimal getClothes() {
		return clothes;
	}
	public void setClothes(BigDecimal clothes) {
		this.clothes = clothes;
	}
	public BigDecimal getSecurity() {
		return security;
	}
	public void setSecurity(BigDecimal security) {
		this.security = security;
	}
	public BigDecimal getAbsence() {
		return absence;
	}
	public void setAbsence(BigDecimal absence) {
		this.absence = absence;
	}
	public BigDecimal getAccumulation() {
		return accumulation;
	}
	public void setAccumulation(BigDecimal accumulation) {
		this.accumulation = accumulation;
	}
	public BigDecimal getPrimaryf() {
		return primaryf;
	}
	public void setPrimaryf(BigDecimal primaryf) {
		this.primaryf = primaryf;
	}
	public BigDecimal getPunish() {
		return punish;
	}
	public void setPunish(BigDecimal punish) {
		this.punish = punish;
	}
	public BigDecimal getFilial_old() {
		return filial_old;
	}
	public void setFilial_old(BigDecimal filial_old) {
		this.filial_old = filial_old;
	}
	/**
	 * getCreate_time returns the stored Date itself, and Date is mutable, so a caller that changes
	 * the returned object also changes this bean's create_time. setCreate_time likewise keeps the
	 * caller's reference rather than a copy.
	 */
	public Date getCreate_time() {
		return create_time;
	}
	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}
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
}
