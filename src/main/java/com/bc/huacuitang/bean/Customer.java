/*
 * Carries one customer's profile as a Serializable bean: contact details, demographic answers,
 * store and staff links, dictionary ids paired with their display names, and amounts such as cash,
 * memory, point and xiaofei. Each getter returns the stored field and each setter replaces it,
 * with no validation, conversion or derived value, so whatever fills the bean decides what each
 * value means. Most fields are boxed Integer or Double, so an unset value reads as null, while id
 * is a primitive int that reads 0 until set.
 */
package com.bc.huacuitang.bean;

import java.io.Serializable;

public class Customer
  implements Serializable
{
	/**
	 * Sex codes 0, 1 and 2 match the comment on the sex field; they are short while sex is
	 * Integer, so compare with sex.intValue() or ==, because sex.equals(SEX_MALE) boxes the short
	 * to Short and returns false even when sex holds 0, and == unboxes sex and throws
	 * NullPointerException when it is null.
	 */
	public static final short SEX_MALE = 0;
	public static final short SEX_FEMALE = 1;
	public static final short SEX_NONE = 2;
	/**
	 * Kept as plain short codes; the same short-versus-Integer comparison rule applies when
	 * checking them against any Integer field of this bean.
	 */
	public static final short DIC_STATUS_ID_MISS = 465;
	public static final short DIC_LIBIE_A = 264;
	public static final short DIC_LIBIE_B = 265;
	public static final short DIC_LIBIE_C = 266;
	protected String name;
	protected String birthday;
	protected String portrait;
	protected String signature;
	/**
	 * Stored as given; nothing here computes it from birthday, so the two can disagree when only
	 * one of them is set.
	 */
	protected Integer customerAge;
	protected Integer activityStatus;
	protected String allergy_history;
	protected String address;
	protected Integer child;
	protected String concept_health;
	protected Integer dic_source_id;
	protected String dic_libie_name;	
	protected String family_associate;
	/**
	 * Primitive, so a newly built Customer reports id 0 rather than null, and an instance whose id
	 * was never set can only be told apart by that 0.
	 */
	protected int id;
	/**
	 * Boxed, so null means the flag was never set; nothing here restricts it to particular values.
	 */
	protected Integer istec;//是否是员工
	protected Integer marriage;
	protected String phonetic_code;
	protected String QQ;
	protected Integer religion;
	protected String salary;
	protected Integer s_id;
	protected String traffic;
	protected String weichat;
	protected String work_unit;
	protected String family_salary;// 家庭月收入
	protected String remark;// 备注
	protected String mr_consume_habits;// 消费习惯
	protected String into_store_time;
	protected String login_password_new;
	/**
	 * dic_libie_name is set independently of dic_libie_id; setting one does not update the other,
	 * so callers must keep the pair in step.
	 */
	public String getDic_libie_name() {
		return dic_libie_name;
	}
	public void setDic_libie_name(String dic_libie_name) {
		this.dic_libie_name = dic_libie_name;
	}
	public Integer getActivityStatus()
	{
		return activityStatus;
	}
	public void setActivityStatus(Integer activityStatus)
	{
		this.activityStatus = activityStatus;
	}
	/**
	 * The accessors for customer_rating, has_problem, last_into_store_time and
	 * last3_into_store_num sit above their field declarations further down; Java allows this
	 * order, so moving the fields does not change behaviour.
	 */
	public Double getCustomer_rating() {
		return customer_rating;
	}
	public void setCustomer_rating(Double customer_rating) {
		this.customer_rating = customer_rating;
	}
	public Integer getHas_problem() {
		return has_problem;
	}
	public void setHas_problem(Integer has_problem) {
		this.has_problem = has_problem;
	}
	public String getLast_into_store_time() {
		return last_into_store_time;
	}
	public void setLast_into_store_time(String last_into_store_time) {
		this.last_into_store_time = last_into_store_time;
	}
	public Integer getLast3_into_store_num() {
		return last3_into_store_num;
	}
	public void setLast3_into_store_num(Integer last3_into_store_num) {
		this.last3_into_store_num = last3_into_store_num;
	}
	protected Double customer_rating;
	protected Integer has_problem;
	protected String last_into_store_time;
	protected Integer last3_into_store_num;
	/**
	 * xiaofei, point, cash and memory are Double, so these amounts carry binary floating-point
	 * rounding, and a null return means unset rather than zero.
	 */
	public Double getXiaofei() {
		return xiaofei;
	}
	public void setXiaofei(Double xiaofei) {
		this.xiaofei = xiaofei;
	}
	public Integer getVip_level() {
		return vip_level;
	}
	public void setVip_level(Integer vip_level) {
		this.vip_level = vip_level;
	}
	public String getEname() {
		return ename;
	}
	public void setEname(String ename) {
		this.ename = ename;
	}
	public String getImUserName() {
		return imUserName;
	}
	public void setImUserName(String imUserName) {
		this.imUserName = imUserName;
	}
	public String getImPasswd() {
		return imPasswd;
	}
	public void setImPasswd(String imPasswd) {
		this.imPasswd = imPasswd;
	}
	public String getRefereeTel() {
		return refereeTel;
	}
	public void setRefereeTel(String refereeTel) {
		this.refereeTel = refereeTel;
	}
	public Double getPoint() {
		return point;
	}
	public void setPoint(Double point) {
		this.point = point;
	}
	public String getShopName() {
		return shopName;
	}
	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
	public String getShopTel() {
		return shopTel;
	}
	public void setShopTel(String shopTel) {
		this.shopTel = shopTel;
	}
	public int getId()
	{
		return this.id;
	}
	public void setId(int id)
	{
		this.id = id;
	}
	public String getName()
	{
		return this.name;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public String getPhonetic_code()
	{
		return this.phonetic_code;
	}
	public void setPhonetic_code(String phonetic_code)
	{
		this.phonetic_code = phonetic_code;
	}
	/**
	 * Returns the boxed sex code; 0, 1 and 2 follow the SEX_ constants, and null means it was
	 * never set.
	 */
	public Integer getSex()
	{
		return this.sex;
	}
	public void setSex(Integer sex)
	{
		this.sex = sex;
	}
	public String getBirthday()
	{
		return this.birthday;
	}
	public void setBirthday(String birthday)
	{
		this.birthday = birthday;
	}
	public String getAddress()
	{
		return this.address;
	}
	public void setAddress(String address)
	{
		this.address = address;
	}
	public String getTelephone()
	{
		return this.telephone;
	}
	public void setTelephone(String telephone)
	{
		this.telephone = telephone;
	}
	public String getMobile_phone()
	{
		return this.mobile_phone;
	}
	public void setMobile_phone(String mobile_phone)
	{
		this.mobile_phone = mobile_phone;
	}
	public String getAlternate_mobile_phone()
	{
		return this.alternate_mobile_phone;
	}
	public void setAlternate_mobile_phone(String alternate_mobile_phone)
	{
		this.alternate_mobile_phone = alternate_mobile_phone;
	}
	public String getQQ()
	{
		return this.QQ;
	}
	/**
	 * Assigns QQ without this because the parameter is spelled qQ; Java names are case-sensitive,
	 * so renaming the parameter to QQ would shadow the field and turn this into a self-assignment.
	 */
	public void setQQ(String qQ)
	{
		QQ = qQ;
	}
	public String getWeichat()
	{
		return this.weichat;
	}
	public void setWeichat(String weichat)
	{
		this.weichat = weichat;
	}
	public String getProfession()
	{
		return this.profession;
	}
	public void setProfession(String profession)
	{
		this.profession = profession;
	}
	public String getWork_unit()
	{
		return this.work_unit;
	}
	public void setWork_unit(String work_unit)
	{
		this.work_unit = work_unit;
	}
	public String getFamily_salary()
	{
		return this.family_salary;
	}
	public void setFamily_salary(String family_salary)
	{
		this.family_salary = family_salary;
	}
	public String getSalary()
	{
		return this.salary;
	}
	public void setSalary(String salary)
	{
		this.salary = salary;
	}
	public Integer getMarriage()
	{
		return this.marriage;
	}
	public void setMarriage(Integer marriage)
	{
		this.marriage = marriage;
	}
	public Integer getChild()
	{
		return this.child;
	}
	public void setChild(Integer child)
	{
		this.child = child;
	}
	public Integer getReligion()
	{
		return this.religion;
	}
	public void setReligion(Integer religion)
	{
		this.religion = religion;
	}
	public String getTraffic()
	{
		return this.traffic;
	}
	public void setTraffic(String traffic)
	{
		this.traffic = traffic;
	}
	public String getPast_history()
	{
		return this.past_history;
	}
	public void setPast_history(String past_history)
	{
		this.past_history = past_history;
	}
	public String getAllergy_history()
	{
		return this.allergy_history;
	}
	public void setAllergy_history(String allergy_history)
	{
		this.allergy_history = allergy_history;
	}
	public Integer getS_id()
	{
		return this.s_id;
	}
	public void setS_id(Integer s_id)
	{
		this.s_id = s_id;
	}
	/**
	 * e_id and s_id are Integer here, unlike the String fields of the same names in
	 * Airmedicalhealth, so copying between the two beans needs a conversion and a null check.
	 */
	public Integer getE_id()
	{
		return this.e_id;
	}
	public void setE_id(Integer e_id)
	{
		this.e_id = e_id;
	}
	public Integer getDic_pink_id()
	{
		return this.dic_pink_id;
	}
	public void setDic_pink_id(Integer dic_pink_id)
	{
		this.dic_pink_id = dic_pink_id;
	}
	public Integer getDic_status_id()
	{
		return this.dic_status_id;
	}
	public void setDic_status_id(Integer dic_status_id)
	{
		this.dic_status_id = dic_status_id;
	}
	public Integer getDic_source_id()
	{
		return this.dic_source_id;
	}
	public void setDic_source_id(Integer dic_source_id)
	{
		this.dic_source_id = dic_source_id;
	}
	/**
	 * dic_source is a separate String from dic_source_id and dic_source_name; none of the three
	 * setters touches the others.
	 */
	public String getDic_source()
	{
		return this.dic_source;
	}
	public void setDic_source(String dic_source)
	{
		this.dic_source = dic_source;
	}
	public String getDic_source_name()
	{
		return this.dic_source_name;
	}
	public void setDic_source_name(String dic_source_name)
	{
		this.dic_source_name = dic_source_name;
	}
	public Integer getDic_libie_id()
	{
		return this.dic_libie_id;
	}
	public void setDic_libie_id(Integer dic_libie_id)
	{
		this.dic_libie_id = dic_libie_id;
	}
	public String getDic_status_name()
	{
		return this.dic_status_name;
	}
	public void setDic_status_name(String dic_status_name)
	{
		this.dic_status_name = dic_status_name;
	}
	/**
	 * Stored as text, so leading zeros or letters in a card number survive unchanged.
	 */
	public String getVip_card()
	{
		return this.vip_card;
	}
	public void setVip_card(String vip_card)
	{
		this.vip_card = vip_card;
	}

	/**
	 * Times such as into_store_time, last_consume_time and last_contact_time are kept as Strings
	 * with no parsing, so their format is whatever the caller supplies, and ordering them as text
	 * works only if that format sorts lexically.
	 */
	public String getInto_store_time()
	{
		return this.into_store_time;
	}
	public void setInto_store_time(String into_store_time)
	{
		this.into_store_time = into_store_time;
	}
	public String getLast_consume_time()
	{
		return this.last_consume_time;
	}
	public void setLast_consume_time(String last_consume_time)
	{
		this.last_consume_time = last_consume_time;
	}
	public String getLast_contact_time()
	{
		return this.last_contact_time;
	}
	public void setLast_contact_time(String last_contact_time)
	{
		this.last_contact_time = last_contact_time;
	}
	public String getHobby()
	{
		return this.hobby;
	}
	public void setHobby(String hobby)
	{
		this.hobby = hobby;
	}
	public String getConcept_health()
	{
		return this.concept_health;
	}
	public void setConcept_health(String concept_health)
	{
		this.concept_health = concept_health;
	}

	public String getFamily_associate()
	{
		return this.family_associate;
	}
	public void setFamily_associate(String family_associate)
	{
		this.family_associate = family_associate;
	}
	public String getMr_consume_habits()
	{
		return this.mr_consume_habits;
	}
	public void setMr_consume_habits(String mr_consume_habits)
	{
		this.mr_consume_habits = mr_consume_habits;
	}
	public String getRemark()
	{
		return this.remark;
	}
	public void setRemark(String remark)
	{
		this.remark = remark;
	}
	public Integer getIstec()
	{
		return this.istec;
	}
	public void setIstec(Integer istec)
	{
		this.istec = istec;
	}

	/**
	 * Holds the value exactly as passed in; this class does no transformation of it.
	 */
	public String getLogin_password_new()
	{
		return this.login_password_new;
	}
	public void setLogin_password_new(String login_password_new)
	{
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

	public Integer getCustomerAge() {
		return customerAge;
	}

	public void setCustomerAge(Integer customerAge) {
		this.customerAge = customerAge;
	}


	public Double getCash() {
		return cash;
	}
	public void setCash(Double cash) {
		this.cash = cash;
	}
	public Double getMemory() {
		return memory;
	}
	public void setMemory(Double memory) {
		this.memory = memory;
	}

	/**
	 * Declared after their accessors like several other fields here; each is null until its setter
	 * runs.
	 */
	protected Double cash;
	protected Double memory;
	protected String dic_status_name; // 意向
	protected String dic_source_name; // 来源
	protected String last_consume_time; // 最后一次消费时间
	protected String last_contact_time; // 最后一次接触时间
	protected String hobby; // 爱好
	protected String telephone; // 住宅电话
	protected String vip_card; // 会员卡号
	protected String mobile_phone; // 手机电话
	protected String alternate_mobile_phone; // 备用手机电话
	protected String profession; // 职业
	protected String past_history; // 既往病史
	protected Integer dic_status_id; // 意向
	/**
	 * Integer rather than short like the SEX_ constants, so null is possible and is distinct from
	 * SEX_NONE.
	 */
	protected Integer sex;
	//0:male, 1:female, 2:none
	protected Integer e_id; // 人员id
	protected Integer dic_pink_id; // 粉色ID
	protected Integer dic_libie_id;//等级id(a/b/c等等，跟图标没一点关系)

	protected String dic_source;
	protected String refereeTel;//推荐人手机
	protected Double point;//积分
	protected String shopName;//店名
	protected String shopTel;//店铺电话
	protected String imUserName;
	protected String imPasswd;
	protected Double xiaofei;//消费
	/**
	 * Holds an Integer id, not a name; nothing here links it to dic_libie_id or dic_libie_name.
	 */
	protected Integer vip_level;//等级_ID
	protected String ename;//员工名字
	  
}
