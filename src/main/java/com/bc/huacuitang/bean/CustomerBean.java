/*
 * Holds one customer record as a plain mutable bean: every field is a String whose getter and
 * setter store and return the value unchanged, with no parsing, trimming or validation. Dates,
 * ages, counts, incomes and ids all arrive as text, so any conversion or format check is left to
 * the code that fills or reads the bean. Fields stay null until their setter is called. Because
 * every field is a String, Java serialization can write the whole object as declared.
 */
package com.bc.huacuitang.bean;

import java.io.Serializable;

public class CustomerBean implements Serializable {

	/**
	 * The key is text, so compare it with equals rather than ==; no equals or hashCode is
	 * declared, so two beans with the same id are still different objects.
	 */
	private String id;// 主键Id
	private String name;// 中文名称	
	private String phonetic_code;// 拼音代码
	/**
	 * These accessors sit among the field declarations; their position has no effect, because Java
	 * resolves class members regardless of order in the class body.
	 */
	public String getPhonetic_code() {
		return phonetic_code;
	}
	public void setPhonetic_code(String phonetic_code) {
		this.phonetic_code = phonetic_code;
	}
	private String sex;
	/**
	 * Stored exactly as supplied; no date format is enforced, and customerAge is not computed from
	 * it.
	 */
	private String birthday;// 出生年月日
	private String address;// 家庭住址
	private String telephone;// 联系电话
	/**
	 * The two mobile numbers are kept side by side; nothing here orders or deduplicates them, so
	 * the same number may sit in both.
	 */
	private String mobile_phone;// 手机一
	private String alternate_mobile_phone;// 手机二
	private String imUserName;// 环信用户名
	/**
	 * Under the JavaBeans naming rules, getQQ and setQQ map to the property name QQ, since a name
	 * whose first two letters are capitals keeps its case; a binding that asks for "qQ" or "qq"
	 * will not find it.
	 */
	private String QQ;// QQ
	private String weichat;// 微信
	private String profession;// 职业
	private String shopName;
	private String ename;
	private String work_unit;// 工作单位
	private String signature;
	private String family_salary;// 家庭收入
	private String salary;// 个人收入
	private String marriage;// 婚姻状况
	private String traffic;// 交通方式
	private String past_history;// 既往病史
	private String allergy_history;// 过敏史
	/**
	 * s_id and e_id are Strings here, while DaliyWork stores its e_id as an int, so moving a value
	 * between the two needs a parse or a toString.
	 */
	private String s_id;// 所属门店
	private String e_id;// 录入员工
	private String dic_pink_id;
	private String dic_status_id;
	private String dic_source_id;
	private String dic_source;//来源一
	private String dic_libie_id;//来源二
	private String vip_card;// 会员卡号
	private String into_store_time;// 进店时间
	/**
	 * A String rather than a boolean, so any text or null can be stored and callers decide how to
	 * read it.
	 */
	private String istec;// 是否是技师
	/**
	 * getLogin_password_new returns this unchanged, so anything that copies or serializes the
	 * whole bean carries the value along.
	 */
	private String login_password_new;// 密码
	/**
	 * A count held as text; arithmetic on it needs parsing first, and null means it was never set.
	 */
	private String last3_into_store_num;

	private String portrait;
	/**
	 * Kept apart from birthday; setting one never updates the other.
	 */
	private String customerAge;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getBirthday() {
		return birthday;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getTelephone() {
		return telephone;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public String getMobile_phone() {
		return mobile_phone;
	}
	public String getImUserName() {
		return imUserName;
	}
	public void setMobile_phone(String mobile_phone) {
		this.mobile_phone = mobile_phone;
	}
	public String getAlternate_mobile_phone() {
		return alternate_mobile_phone;
	}
	public void setAlternate_mobile_phone(String alternate_mobile_phone) {
		this.alternate_mobile_phone = alternate_mobile_phone;
	}
	public String getQQ() {
		return QQ;
	}
	public void setQQ(String QQ) {
		this.QQ = QQ;
	}
	public String getWeichat() {
		return weichat;
	}
	public void setWeichat(String weichat) {
		this.weichat = weichat;
	}
	public String getProfession() {
		return profession;
	}
	public void setProfession(String profession) {
		this.profession = profession;
	}
	public String getShopName() {
		return shopName;
	}
	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
	public String getEname() {
		return ename;
	}
	public void setEname(String ename) {
		this.ename = ename;
	}
	public String getWork_unit() {
		return work_unit;
	}
	public void setWork_unit(String work_unit) {
		this.work_unit = work_unit;
	}
	public String getFamily_salary() {
		return family_salary;
	}
	public void setFamily_salary(String family_salary) {
		this.family_salary = family_salary;
	}
	public String getSalary() {
		return salary;
	}
	public void setSalary(String salary) {
		this.salary = salary;
	}
	public String getMarriage() {
		return marriage;
	}
	public void setMarriage(String marriage) {
		this.marriage = marriage;
	}
	public String getTraffic() {
		return traffic;
	}
	public void setTraffic(String traffic) {
		this.traffic = traffic;
	}
	public String getPast_history() {
		return past_history;
	}
	public void setPast_history(String past_history) {
		this.past_history = past_history;
	}
	public String getAllergy_history() {
		return allergy_history;
	}
	public void setAllergy_history(String allergy_history) {
		this.allergy_history = allergy_history;
	}
	/**
	 * getS_id gives the bean property s_id: the introspector lowercases the leading S because the
	 * second character is not a capital.
	 */
	public String getS_id() {
		return s_id;
	}
	public void setS_id(String s_id) {
		this.s_id = s_id;
	}
	public String getE_id() {
		return e_id;
	}
	public void setE_id(String e_id) {
		this.e_id = e_id;
	}
	public String getDic_pink_id() {
		return dic_pink_id;
	}
	public void setDic_pink_id(String dic_pink_id) {
		this.dic_pink_id = dic_pink_id;
	}
	public String getDic_status_id() {
		return dic_status_id;
	}
	public void setDic_status_id(String dic_status_id) {
		this.dic_status_id = dic_status_id;
	}
	public String getDic_source_id() {
		return dic_source_id;
	}
	public void setDic_source_id(String dic_source_id) {
		this.dic_source_id = dic_source_id;
	}
	public String getDic_source() {
		return dic_source;
	}
	public void setDic_source(String dic_source) {
		this.dic_source = dic_source;
	}
	public String getDic_libie_id() {
		return dic_libie_id;
	}
	public void setDic_libie_id(String dic_libie_id) {
		this.dic_libie_id = dic_libie_id;
	}
	public String getVip_card() {
		return vip_card;
	}
	public void setVip_card(String vip_card) {
		this.vip_card = vip_card;
	}
	public String getInto_store_time() {
		return into_store_time;
	}
	public void setInto_store_time(String into_store_time) {
		this.into_store_time = into_store_time;
	}
	/**
	 * This accessor and the ones after it use fields declared at the end of the class; Java allows
	 * this because use inside a method does not depend on declaration order.
	 */
	public String getLast_consume_time() {
		return last_consume_time;
	}
	public void setLast_consume_time(String last_consume_time) {
		this.last_consume_time = last_consume_time;
	}
	public String getLast_contact_time() {
		return last_contact_time;
	}
	public void setLast_contact_time(String last_contact_time) {
		this.last_contact_time = last_contact_time;
	}
	public String getHobby() {
		return hobby;
	}
	public void setHobby(String hobby) {
		this.hobby = hobby;
	}
	public String getConcept_health() {
		return concept_health;
	}
	public void setConcept_health(String concept_health) {
		this.concept_health = concept_health;
	}
	public String getFamily_associate() {
		return family_associate;
	}
	public void setFamily_associate(String family_associate) {
		this.family_associate = family_associate;
	}
	public String getMr_consume_habits() {
		return mr_consume_habits;
	}
	public void setMr_consume_habits(String mr_consume_habits) {
		this.mr_consume_habits = mr_consume_habits;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getIstec() {
		return istec;
	}
	public void setIstec(String istec) {
		this.istec = istec;
	}
	public String getLogin_password_new() {
		return login_password_new;
	}
	public String getLast3_into_store_num() {
		return last3_into_store_num;
	}
	public void setLast3_into_store_num(String last3_into_store_num) {
		this.last3_into_store_num = last3_into_store_num;
	}
	public void setLogin_password_new(String login_password_new) {
		this.login_password_new = login_password_new;
	}
	public String getPortrait() {
		return portrait;
	}
	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}
	public String getSignature() {
		return signature;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}
	public String getCustomerAge() {
		return customerAge;
	}
	public void setCustomerAge(String customerAge) {
		this.customerAge = customerAge;
	}






	/**
	 * Declared after all the methods yet fully usable by the accessors above, and serialized like
	 * the other fields.
	 */
	private String last_consume_time;// 上一次消费日期
	private String last_contact_time;// 上一次联络时间
	private String hobby;// 爱好
	private String concept_health;
	private String family_associate;
	private String mr_consume_habits;
	private String remark;// 备注
}
