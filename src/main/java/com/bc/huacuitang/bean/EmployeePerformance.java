/*
 * Holds one employee's performance figures for a given year and month as a plain data holder. Each
 * field has a getter and setter that pass values through unchanged. Nothing here derives the
 * total_ fields from the monthly ones or adds up the goods slots, so whoever fills the object must
 * keep those figures consistent.
 */
package com.bc.huacuitang.bean;

public class EmployeePerformance {
    /**
     * id is a primitive int, so an object that was never filled reads 0 here, while the Integer,
     * Double and String fields read null.
     */
    protected int id;
    /**
     * perf_month and perf_year are separate Integer fields that may be null, and no setter checks
     * the month against a range such as 1 to 12.
     */
    protected Integer perf_month;	//绩效月份
    protected Integer serve_count;	//服务人数
    protected Double money_in_sum;	//服务收入
    protected Double money_out_sum;	//超额提成率
    protected String employee_uuid;//员工id
    protected String company_uuid;//公司id
    protected Integer perf_year;    //绩效年份
    
//	总共服务多少
	protected Integer total_serve_count;
//	总共卖了多少钱
	protected Double total_money_in_sum;
//	总共超额多少
	protected Double total_money_out_sum;
    
    /**
     * The goods sums are primitive int, unlike the Double money fields, so they hold neither
     * fractions nor null. An unset slot reads 0, the same as a real zero, and a caller holding an
     * amount such as 12.5 must convert it to int before calling the setter.
     */
    protected int goods0_in_sum;
    /**
     * Each goodsN pair holds an in figure and an out figure for one slot N, from 0 to 7, giving
     * sixteen int fields, each with its own getter and setter.
     */
    protected int goods0_out_sum;//商品1总提成
    protected int goods1_in_sum;
    protected int goods1_out_sum;
    protected int goods2_in_sum;
    protected int goods2_out_sum;
    protected int goods3_in_sum;
    protected int goods3_out_sum;
    protected int goods4_in_sum;
    protected int goods4_out_sum;
    protected int goods5_in_sum;
    protected int goods5_out_sum;
    protected int goods6_in_sum;
    protected int goods6_out_sum;
    protected int goods7_in_sum;
    protected int goods7_out_sum;

	/**
	 * Accessors for slots 5 to 7 come before those for 0 to 4; the order has no effect, since each
	 * getter returns its field and each setter overwrites it.
	 */
	public int getGoods5_in_sum() {
		return goods5_in_sum;
	}

	public void setGoods5_in_sum(int goods5_in_sum) {
		this.goods5_in_sum = goods5_in_sum;
	}

	public int getGoods5_out_sum() {
		return goods5_out_sum;
	}

	public void setGoods5_out_sum(int goods5_out_sum) {
		this.goods5_out_sum = goods5_out_sum;
	}

	public int getGoods6_in_sum() {
		return goods6_in_sum;
	}

	public void setGoods6_in_sum(int goods6_in_sum) {
		this.goods6_in_sum = goods6_in_sum;
	}

	public int getGoods6_out_sum() {
		return goods6_out_sum;
	}

	public void setGoods6_out_sum(int goods6_out_sum) {
		this.goods6_out_sum = goods6_out_sum;
	}

	public int getGoods7_in_sum() {
		return goods7_in_sum;
	}

	public void setGoods7_in_sum(int goods7_in_sum) {
		this.goods7_in_sum = goods7_in_sum;
	}

	public int getGoods7_out_sum() {
		return goods7_out_sum;
	}

	public void setGoods7_out_sum(int goods7_out_sum) {
		this.goods7_out_sum = goods7_out_sum;
	}

	public int getGoods0_in_sum() {
		return goods0_in_sum;
	}

	public void setGoods0_in_sum(int goods0_in_sum) {
		this.goods0_in_sum = goods0_in_sum;
	}

	public int getGoods0_out_sum() {
		return goods0_out_sum;
	}

	public void setGoods0_out_sum(int goods0_out_sum) {
		this.goods0_out_sum = goods0_out_sum;
	}

	public int getGoods1_in_sum() {
		return goods1_in_sum;
	}

	public void setGoods1_in_sum(int goods1_in_sum) {
		this.goods1_in_sum = goods1_in_sum;
	}

	public int getGoods1_out_sum() {
		return goods1_out_sum;
	}

	public void setGoods1_out_sum(int goods1_out_sum) {
		this.goods1_out_sum = goods1_out_sum;
	}

	public int getGoods2_in_sum() {
		return goods2_in_sum;
	}

	public void setGoods2_in_sum(int goods2_in_sum) {
		this.goods2_in_sum = goods2_in_sum;
	}

	public int getGoods2_out_sum() {
		return goods2_out_sum;
	}

	public void setGoods2_out_sum(int goods2_out_sum) {
		this.goods2_out_sum = goods2_out_sum;
	}

	public int getGoods3_in_sum() {
		return goods3_in_sum;
	}

	public void setGoods3_in_sum(int goods3_in_sum) {
		this.goods3_in_sum = goods3_in_sum;
	}

	public int getGoods3_out_sum() {
		return goods3_out_sum;
	}

	public void setGoods3_out_sum(int goods3_out_sum) {
		this.goods3_out_sum = goods3_out_sum;
	}

	public int getGoods4_in_sum() {
		return goods4_in_sum;
	}

	public void setGoods4_in_sum(int goods4_in_sum) {
		this.goods4_in_sum = goods4_in_sum;
	}

	public int getGoods4_out_sum() {
		return goods4_out_sum;
	}

	public void setGoods4_out_sum(int goods4_out_sum) {
		this.goods4_out_sum = goods4_out_sum;
	}

	/**
	 * The total_ getters return whatever was last set, or null if nothing was set; unboxing that
	 * null, as in int n = getTotal_serve_count(), throws NullPointerException.
	 */
	public Integer getTotal_serve_count() {
		return total_serve_count;
	}

	public void setTotal_serve_count(Integer total_serve_count) {
		this.total_serve_count = total_serve_count;
	}

	public Double getTotal_money_in_sum() {
		return total_money_in_sum;
	}

	public void setTotal_money_in_sum(Double total_money_in_sum) {
		this.total_money_in_sum = total_money_in_sum;
	}

	public Double getTotal_money_out_sum() {
		return total_money_out_sum;
	}

	public void setTotal_money_out_sum(Double total_money_out_sum) {
		this.total_money_out_sum = total_money_out_sum;
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public Integer getPerf_month() {
		return perf_month;
	}
	public void setPerf_month(Integer perf_month) {
		this.perf_month = perf_month;
	}
	public Integer getServe_count() {
		return serve_count;
	}
	public void setServe_count(Integer serve_count) {
		this.serve_count = serve_count;
	}
	/**
	 * The money getters return Double values that may be null, and adding two of them unboxes
	 * both, so a null in either one throws NullPointerException.
	 */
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
	public String getEmployee_uuid() {
		return employee_uuid;
	}
	public void setEmployee_uuid(String employee_uuid) {
		this.employee_uuid = employee_uuid;
	}
	
	public String getCompany_uuid() {
		return company_uuid;
	}

	public void setCompany_uuid(String company_uuid) {
		this.company_uuid = company_uuid;
	}
	
	/**
	 * perf_year is set on its own, and no accessor here compares it with perf_month or validates
	 * it.
	 */
	public Integer getPerf_year() {
		return perf_year;
	}

	public void setPerf_year(Integer perf_year) {
		this.perf_year = perf_year;
	}
	
	
}
