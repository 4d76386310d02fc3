/*
 * Profile of the current user, kept as strings: ids, shop name and phone, portrait, chat account
 * name and password, and login password. Only name, sex, portrait, telephone and signature have
 * setters, so those are the only fields that can change after the object is filled. Every id here,
 * including r_id and s_id, is a String, unlike EmpBean where e_id and r_id are ints.
 */
package com.bc.huacuitang.bean;

/**
 * 员工(当前用户)
 */
public class EmployeeBean {
	private String id;
	private String name;
	private String shopName;
	private String r_id;
	private String s_id;
	private String sex;
	private String portrait;
	private String company_Uuid;
	private String login_password;
	private String imUserName;
	private String imPasswd;
	private String telephone;
	private String signature;
	private String shopTel;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getShopName() {
		return shopName;
	}

	public String getR_id() {
		return r_id;
	}

	public String getS_id() {
		return s_id;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public String getCompany_Uuid() {
		return company_Uuid;
	}

	public String getLogin_password() {
		return login_password;
	}

	public String getImUserName() {
		return imUserName;
	}

	public String getImPasswd() {
		return imPasswd;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getShopTel() {
		return shopTel;
	}
}
