/*
 * Describes one employee's daily work entry and, for summary views, sorted sub-lists of entries
 * grouped by kind. is_finish is meant to hold UNFINISH or FINISH and task_type one of the TYPE_
 * constants, but the setters accept any short. Primitive fields default to 0, which matches both
 * UNFINISH and TYPE_SERVICE, so an entry whose fields were never set reads as unfinished.
 */
package com.bc.huacuitang.bean;

import java.io.Serializable;
import java.util.List;

public class DaliyWork implements Serializable {
	
	/**
	 * UNFINISH and TYPE_SERVICE share the value 0, so compare each constant only against its own
	 * field.
	 */
	public static final short UNFINISH = 0; // 未完成
	public static final short FINISH = 1; // 完成
	
	public static final short TYPE_SERVICE = 0; // 服务
	public static final short TYPE_SALES = 1; // 销售
	public static final short TYPE_BEDDING = 2; // 铺垫
	public static final short TYPE_STUDY = 3;// 学习
	
	protected int id; // 主键
	protected int e_id; // 员工ID 
	protected short is_finish; // 是否完成
	protected String datetime; // 日期
	/**
	 * A boxed Short that can be null; comparing it with == against a TYPE_ constant unboxes it, so
	 * a null task_type checked against TYPE_SALES throws NullPointerException.
	 */
	protected Short task_type; // 工作类型 0服务  1销售 2铺垫 3学习
	protected String target_customer; // 目标客户
	protected String target_content; // 目标内容
	/**
	 * May be null when no amount was set, unlike the int counters below, which read 0.
	 */
	protected Double target_money; // 目标金额
	protected int target_sum; // 目标数量
	/**
	 * These three counters are independent ints; nothing here keeps them equal to the sizes of the
	 * matching lists.
	 */
	protected int bedding_sum; // 铺垫数
	protected int sales_sum; // 销售数
	protected int service_sum; // 服务数
	/**
	 * Holds entries of this same type, so a summary object carries its children; Java
	 * serialization writes each nested entry as well, provided the list implementation is
	 * Serializable.
	 */
	protected List<DaliyWork> beddingList; // 排序后的铺垫数据
	protected List<DaliyWork> salesList; // 排序后的特殊销售数据
	protected List<DaliyWork> serviceList; // 排序后的特殊服务数据
	protected List<DaliyWork> list;
	/**
	 * Nullable, so a missing booking link stays null instead of becoming 0.
	 */
	protected Integer health_booking_id;//预约id
	protected String todayTimeStr;
	
	private String name;

	public Integer getHealth_booking_id() {
		return health_booking_id;
	}

	public void setHealth_booking_id(Integer health_booking_id) {
		this.health_booking_id = health_booking_id;
	}

	public short getIs_finish() {
		return is_finish;
	}

	public void setIs_finish(short is_finish) {
		this.is_finish = is_finish;
	}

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

	public String getDatetime() {
		return datetime;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

	public Short getTask_type() {
		return task_type;
	}

	public void setTask_type(Short task_type) {
		this.task_type = task_type;
	}

	public String getTarget_customer() {
		return target_customer;
	}

	public void setTarget_customer(String target_customer) {
		this.target_customer = target_customer;
	}

	public String getTarget_content() {
		return target_content;
	}

	public void setTarget_content(String target_content) {
		this.target_content = target_content;
	}

	public Double getTarget_money() {
		return target_money;
	}

	public void setTarget_money(Double target_money) {
		this.target_money = target_money;
	}

	public int getTarget_sum() {
		return target_sum;
	}

	public void setTarget_sum(int target_sum) {
		this.target_sum = target_sum;
	}

	public int getBedding_sum() {
		return bedding_sum;
	}

	public void setBedding_sum(int bedding_sum) {
		this.bedding_sum = bedding_sum;
	}

	public int getSales_sum() {
		return sales_sum;
	}

	public void setSales_sum(int sales_sum) {
		this.sales_sum = sales_sum;
	}

	public int getService_sum() {
		return service_sum;
	}

	public void setService_sum(int service_sum) {
		this.service_sum = service_sum;
	}

	public List<DaliyWork> getBeddingList() {
		return beddingList;
	}

	public void setBeddingList(List<DaliyWork> beddingList) {
		this.beddingList = beddingList;
	}

	public List<DaliyWork> getSalesList() {
		return salesList;
	}

	public void setSalesList(List<DaliyWork> salesList) {
		this.salesList = salesList;
	}

	public List<DaliyWork> getServiceList() {
		return serviceList;
	}

	public void setServiceList(List<DaliyWork> serviceList) {
		this.serviceList = serviceList;
	}

	public List<DaliyWork> getList() {
		return list;
	}

	public void setList(List<DaliyWork> list) {
		this.list = list;
	}

	public String getTodayTimeStr() {
		return todayTimeStr;
	}

	public void setTodayTimeStr(String todayTimeStr) {
		this.todayTimeStr = todayTimeStr;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	

}
