/*
 * Holds one record as a mutable JavaBean: each field is read and written only through its matching
 * get/set pair, with no validation, conversion or derived value anywhere. Identifiers and codes
 * are Integer, so an unset one stays null, while id is a primitive int that starts at 0. Dates and
 * times are plain Strings, kept in whatever format the caller stores. The class is Serializable,
 * and because every field is a String, Integer or int, a whole instance can go through Java
 * serialization.
 */
package com.bc.huacuitang.bean;

import java.io.Serializable;

/**
 * Method names copy the field names, underscores included, so JavaBeans introspection exposes
 * properties such as c_id, service_manageName and dicwentiId; renaming a getter or setter renames
 * the property that any reflection-based mapper binds to.
 */
public class Mcsp implements Serializable {
	/**
	 * These two name fields are private while the rest are protected, so a subclass reaches them
	 * only through their getters and setters.
	 */
	private String customer_dic_libie_name;
	private String customer_dic_status_name;

	/**
	 * Primitive int: a new instance reports 0 until setId is called, so an unset id cannot be told
	 * apart from a real 0.
	 */
	protected int id;
	/**
	 * Integer ids stay null until set; unboxing one, as in int c = getC_id(), throws
	 * NullPointerException when it is null.
	 */
	protected Integer c_id;
	protected Integer e_id;
	protected Integer s_id;
	/**
	 * Stored verbatim; nothing here parses or checks the text, so any ordering of two dates is a
	 * string comparison left to the caller.
	 */
	protected String create_datetime;
	protected String summary_date;
	protected String lmcp;
	protected String lmsc;
	protected Integer dic_effect_id;
	protected Integer dic_rls_id;
	protected String nmss;
	protected String nmpp;
	protected String nmpm;
	protected String cmpp;
	protected String cmpm;
	protected Integer dic_satisfy_id;
	protected Integer dic_libie_id;
	/**
	 * Boxed like the ids, so null and 0 are distinct results; compare two Integer values with
	 * equals, because == only matches reliably inside the -128 to 127 cache range.
	 */
	protected Integer result;
	protected String remark;
	/**
	 * Text, unlike the Integer is_update below; neither field is checked against a set of allowed
	 * values here.
	 */
	protected String active_status;
	protected Integer is_update;
	/**
	 * The service_manage id, view and date fields, like the administrative trio below, are
	 * independent: each setter changes one field only and never updates the matching Name field.
	 */
	protected Integer service_manage_id;
	protected String service_manage_view;
	protected String service_manage_date;
	protected Integer administrative_id;
	protected String administrative_view;
	protected String administrative_date;
	protected String bgmplan;
	protected Integer dicwentiId;
	/**
	 * These String fields from zynmpp down to cpxhcmpm hold text as given; nothing here sums,
	 * parses or cross-checks them against nmpp, nmpm or cmpm.
	 */
	protected String zynmpp;
	protected String zynmpm;
	protected String gkjnmpp;
	protected String gkjnmpm;
	protected String cpnmpp;
	protected String cpnmpm;
	protected String xsnmpm;
	protected String xhnmpm;
	protected String xhcmpm;
	protected String zyxhcmpm;
	protected String gkjxhcmpm;
	protected String cpxhcmpm;
	protected Integer customer_dic_libie_id;
	protected Integer customer_dic_status_id;

	/**
	 * These display names sit beside the ids but are never derived from them; each stays null
	 * unless its setter is called.
	 */
	protected String customerName;
	protected String service_manageName;
	protected String administrativeName;

	/**
	 * cname and ename are separate from customerName; their getters return each field as stored,
	 * with no fallback from one to another.
	 */
	protected String cname;
	protected String ename;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Integer getC_id() {
		return c_id;
	}

	public void setC_id(Integer c_id) {
		this.c_id = c_id;
	}

	public Integer getE_id() {
		return e_id;
	}

	public void setE_id(Integer e_id) {
		this.e_id = e_id;
	}

	public Integer getS_id() {
		return s_id;
	}

	public void setS_id(Integer s_id) {
		this.s_id = s_id;
	}

	public String getCreate_datetime() {
		return create_datetime;
	}

	public void setCreate_datetime(String create_datetime) {
		this.create_datetime = create_datetime;
	}

	public String getSummary_date() {
		return summary_date;
	}

	public void setSummary_date(String summary_date) {
		this.summary_date = summary_date;
	}

	public String getLmcp() {
		return lmcp;
	}

	public void setLmcp(String lmcp) {
		this.lmcp = lmcp;
	}

	public String getLmsc() {
		return lmsc;
	}

	public void setLmsc(String lmsc) {
		this.lmsc = lmsc;
	}

	public Integer getDic_effect_id() {
		return dic_effect_id;
	}

	public void setDic_effect_id(Integer dic_effect_id) {
		this.dic_effect_id = dic_effect_id;
	}

	public Integer getDic_rls_id() {
		return dic_rls_id;
	}

	public void setDic_rls_id(Integer dic_rls_id) {
		this.dic_rls_id = dic_rls_id;
	}

	public String getNmss() {
		return nmss;
	}

	public void setNmss(String nmss) {
		this.nmss = nmss;
	}

	public String getNmpp() {
		return nmpp;
	}

	public void setNmpp(String nmpp) {
		this.nmpp = nmpp;
	}

	public String getNmpm() {
		return nmpm;
	}

	public void setNmpm(String nmpm) {
		this.nmpm = nmpm;
	}

	public String getCmpp() {
		return cmpp;
	}

	public void setCmpp(String cmpp) {
		this.cmpp = cmpp;
	}

	public String getCmpm() {
		return cmpm;
	}

	public void setCmpm(String cmpm) {
		this.cmpm = cmpm;
	}

	public Integer getDic_satisfy_id() {
		return dic_satisfy_id;
	}

	public void setDic_satisfy_id(Integer dic_satisfy_id) {
		this.dic_satisfy_id = dic_satisfy_id;
	}

	public Integer getDic_libie_id() {
		return dic_libie_id;
	}

	public void setDic_libie_id(Integer dic_libie_id) {
		this.dic_libie_id = dic_libie_id;
	}

	public Integer getResult() {
		return result;
	}

	public void setResult(Integer result) {
		this.result = result;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getActive_status() {
		return active_status;
	}

	public void setActive_status(String active_status) {
		this.active_status = active_status;
	}

	public Integer getIs_update() {
		return is_update;
	}

	public void setIs_update(Integer is_update) {
		this.is_update = is_update;
	}

	public Integer getService_manage_id() {
		return service_manage_id;
	}

	public void setService_manage_id(Integer service_manage_id) {
		this.service_manage_id = service_manage_id;
	}

	public String getService_manage_view() {
		return service_manage_view;
	}

	public void setService_manage_view(String service_manage_view) {
		this.service_manage_view = service_manage_view;
	}

	public String getService_manage_date() {
		return service_manage_date;
	}

	public void setService_manage_date(String service_manage_date) {
		this.service_manage_date = service_manage_date;
	}

	/**
	 * Getters for the private name fields behave like the rest: a plain read of the stored
	 * reference, null if never set.
	 */
	public String getCustomer_dic_status_name() {
		return customer_dic_status_name;
	}

	public void setCustomer_dic_status_name(String customer_dic_status_name) {
		this.customer_dic_status_name = customer_dic_status_name;
	}

	public String getCustomer_dic_libie_name() {
		return customer_dic_libie_name;
	}

	public void setCustomer_dic_libie_name(String customer_dic_libie_name) {
		this.customer_dic_libie_name = customer_dic_libie_name;
	}

	public Integer getAdministrative_id() {
		return administrative_id;
	}

	public void setAdministrative_id(Integer administrative_id) {
		this.administrative_id = administrative_id;
	}

	public String getAdministrative_view() {
		return administrative_view;
	}

	public void setAdministrative_view(String administrative_view) {
		this.administrative_view = administrative_view;
	}

	public String getAdministrative_date() {
		return administrative_date;
	}

	public void setAdministrative_date(String administrative_date) {
		this.administrative_date = administrative_date;
	}

	public String getBgmplan() {
		return bgmplan;
	}

	public void setBgmplan(String bgmplan) {
		this.bgmplan = bgmplan;
	}

	/**
	 * Unlike the underscored dic_ ids, this property name is camelCase, so introspection exposes
	 * it as dicwentiId.
	 */
	public Integer getDicwentiId() {
		return dicwentiId;
	}

	public void setDicwentiId(Integer dicwentiId) {
		this.dicwentiId = dicwentiId;
	}

	public String getZynmpp() {
		return zynmpp;
	}

	public void setZynmpp(String zynmpp) {
		this.zynmpp = zynmpp;
	}

	public String getZynmpm() {
		return zynmpm;
	}

	public void setZynmpm(String zynmpm) {
		this.zynmpm = zynmpm;
	}

	public String getGkjnmpp() {
		return gkjnmpp;
	}

	public void setGkjnmpp(String gkjnmpp) {
		this.gkjnmpp = gkjnmpp;
	}

	public String getGkjnmpm() {
		return gkjnmpm;
	}

	public void setGkjnmpm(String gkjnmpm) {
		this.gkjnmpm = gkjnmpm;
	}

	public String getCpnmpp() {
		return cpnmpp;
	}

	public void setCpnmpp(String cpnmpp) {
		this.cpnmpp = cpnmpp;
	}

	public String getCpnmpm() {
		return cpnmpm;
	}

	public void setCpnmpm(String cpnmpm) {
		this.cpnmpm = cpnmpm;
	}

	public String getXsnmpm() {
		return xsnmpm;
	}

	public void setXsnmpm(String xsnmpm) {
		this.xsnmpm = xsnmpm;
	}

	public String getXhnmpm() {
		return xhnmpm;
	}

	public void setXhnmpm(String xhnmpm) {
		this.xhnmpm = xhnmpm;
	}

	public String getXhcmpm() {
		return xhcmpm;
	}

	public void setXhcmpm(String xhcmpm) {
		this.xhcmpm = xhcmpm;
	}

	public String getZyxhcmpm() {
		return zyxhcmpm;
	}

	public void setZyxhcmpm(String zyxhcmpm) {
		this.zyxhcmpm = zyxhcmpm;
	}

	public String getGkjxhcmpm() {
		return gkjxhcmpm;
	}

	public void setGkjxhcmpm(String gkjxhcmpm) {
		this.gkjxhcmpm = gkjxhcmpm;
	}

	public String getCpxhcmpm() {
		return cpxhcmpm;
	}

	public void setCpxhcmpm(String cpxhcmpm) {
		this.cpxhcmpm = cpxhcmpm;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getService_manageName() {
		return service_manageName;
	}

	public void setService_manageName(String service_manageName) {
		this.service_manageName = service_manageName;
	}

	public String getAdministrativeName() {
		return administrativeName;
	}

	public void setAdministrativeName(String administrativeName) {
		this.administrativeName = administrativeName;
	}

	/**
	 * Stored apart from the private customer_dic_libie_name and customer_dic_status_name; setting
	 * either id leaves those names unchanged.
	 */
	public Integer getCustomer_dic_libie_id() {
		return customer_dic_libie_id;
	}

	public void setCustomer_dic_libie_id(Integer customer_dic_libie_id) {
		this.customer_dic_libie_id = customer_dic_libie_id;
	}

	public Integer getCustomer_dic_status_id() {
		return customer_dic_status_id;
	}

	public void setCustomer_dic_status_id(Integer customer_dic_status_id) {
		this.customer_dic_status_id = customer_dic_status_id;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public String getEname() {
		return ename;
	}

	/**
	 * Like every setter here, it accepts null and returns nothing, so calls cannot be chained.
	 */
	public void setEname(String ename) {
		this.ename = ename;
	}
	
	
}
