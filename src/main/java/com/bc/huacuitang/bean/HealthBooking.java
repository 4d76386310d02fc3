/*
 * Carries one booking together with the customer and employee details shown alongside it. These
 * include the ids of the customer, the staff involved and the service, start and end times as
 * strings, contact, portrait and Im user names, and flags for reminder, state, type and result.
 * Public short constants give the coded values for book_type, first_or_more, book_result and
 * state. Every field has a plain getter and setter, and nothing checks that a stored value matches
 * a constant or that the end time follows the start time.
 */
package com.bc.huacuitang.bean;

public class HealthBooking {
	/**
	 * id, serviceNum, serviceTotal, sex and isRemind are primitive int and read 0 when never set,
	 * whereas the Integer, Short and String fields read null.
	 */
	protected int id;
	protected String portrait;// 客户头像
	protected String mobile_phone;// 客户电话
	protected String name;// 客户姓名
	protected int serviceNum;// 客户总共消费次数
	/**
	 * serviceTotal is an int, so it cannot store an amount with a fractional part.
	 */
	protected int serviceTotal;// 客户总共消费金额
	protected String employeeTel;// 员工电话
	protected String employeeName;// 员工名字
	protected String birthday;// 客户生日
	protected Integer customerAge;// 客户年纪
	protected Integer dic_libie_id;// 客户等级id
	protected String s_name;// 项目名称
	/**
	 * state is declared Short, while book_type, first_or_more and book_result are Integer, yet
	 * every constant below is a short.
	 */
	protected Short state;// 状态
	protected Integer first_or_more;// 首次或疗程
	protected Integer book_type;// 预约类型
	protected Integer c_id;// 客户id
	protected Integer e_expert_id;// 专家
	protected Integer e_pz_id;// 陪护
	protected Integer e_cd_id;// 销售
	protected Integer s_id;// 服务项目
	/**
	 * The booking times are Strings in no enforced format, so sorting or comparing them depends on
	 * the format callers supply.
	 */
	protected String book_start_time;// 预约开始时间
	protected String book_end_time;// 结束时间
	protected String e_portrait;// 员工头像
	protected String e_imUserName;// 员工Im用户名
	protected String c_imUserName;// 客户Im用户名
	protected String book_program;// 预约方案
	protected String book_purpose;// 目的
	protected String service_fee;// 项目费用
	protected String remark;// 备注
	protected int sex;
	/**
	 * Because the field is an int, it is never null, and a value other than 1 or 0 is stored as
	 * given.
	 */
	protected int isRemind; //是否提醒 1提醒 0不提醒
	protected  String address;//地址
	protected  String aimContent;//目的
    protected  String aims;//目标
    protected Integer book_result;
    public String getAimContent() {
		return aimContent;
	}

	public void setAimContent(String aimContent) {
		this.aimContent = aimContent;
	}

	public String getAims() {
		return aims;
	}

	public void setAims(String aims) {
		this.aims = aims;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public int getIsRemind() {
		return isRemind;
	}

	public void setIsRemind(int isRemind) {
		this.isRemind = isRemind;
	}

	public String getE_portrait() {
		return e_portrait;
	}

	public void setE_portrait(String e_portrait) {
		this.e_portrait = e_portrait;
	}

	public String getE_imUserName() {
		return e_imUserName;
	}

	public void setE_imUserName(String e_imUserName) {
		this.e_imUserName = e_imUserName;
	}

	public String getC_imUserName() {
		return c_imUserName;
	}

	public void setC_imUserName(String c_imUserName) {
		this.c_imUserName = c_imUserName;
	}

	public String getEmployeeTel() {
		return employeeTel;
	}

	public void setEmployeeTel(String employeeTel) {
		this.employeeTel = employeeTel;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public Integer getCustomerAge() {
		return customerAge;
	}

	public void setCustomerAge(Integer customerAge) {
		this.customerAge = customerAge;
	}

	public Integer getDic_libie_id() {
		return dic_libie_id;
	}

	public void setDic_libie_id(Integer dic_libie_id) {
		this.dic_libie_id = dic_libie_id;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	/**
	 * Comparing an Integer getter with one of these short constants by == unboxes the Integer and
	 * throws NullPointerException when the field is null. Using Integer.equals instead boxes the
	 * constant to Short and returns false even for a matching value, as in
	 * Integer.valueOf(1).equals(BOOKTYPE_EXPERT).
	 */
	public static final short BOOKTYPE_EMPLOYEE = 0;
	public static final short BOOKTYPE_EXPERT = 1;
	/**
	 * With BOOKTYPE_SCHEDULE set to -1, book_type has three coded values here: -1, 0 and 1.
	 */
	public static final short BOOKTYPE_SCHEDULE = -1;
	public static final short FIRSTORMORE_FIRST = 0;
	public static final short FIRSTORMORE_MORE = 1;
	/**
	 * The BOOKRESULT, STATE and FIRSTORMORE pairs all reuse the values 1 and 0, so a raw number
	 * alone does not show which field it belongs to.
	 */
	public static final short BOOKRESULT_CAME = 1;
	public static final short BOOKRESULT_NOTCOME = 0;
	public static final short STATE_FINISH = 1;
	public static final short STATE_UNFINISH = 0;

	
	
	public Short getState() {
		return state;
	}

	public void setState(Short state) {
		this.state = state;
	}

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

	public Integer getE_expert_id() {
		return e_expert_id;
	}

	public void setE_expert_id(Integer e_expert_id) {
		this.e_expert_id = e_expert_id;
	}

	public Integer getE_pz_id() {
		return e_pz_id;
	}

	public void setE_pz_id(Integer e_pz_id) {
		this.e_pz_id = e_pz_id;
	}

	public Integer getE_cd_id() {
		return e_cd_id;
	}

	public void setE_cd_id(Integer e_cd_id) {
		this.e_cd_id = e_cd_id;
	}

	public Integer getS_id() {
		return s_id;
	}

	public void setS_id(Integer s_id) {
		this.s_id = s_id;
	}

	public Integer getFirst_or_more() {
		return first_or_more;
	}

	public void setFirst_or_more(Integer first_or_more) {
		this.first_or_more = first_or_more;
	}

	public String getBook_start_time() {
		return book_start_time;
	}

	public void setBook_start_time(String book_start_time) {
		this.book_start_time = book_start_time;
	}

	public String getBook_end_time() {
		return book_end_time;
	}

	public void setBook_end_time(String book_end_time) {
		this.book_end_time = book_end_time;
	}

	/**
	 * book_result stays null until it is set, which is a different state from BOOKRESULT_NOTCOME,
	 * the value 0.
	 */
	public Integer getBook_result() {
		return book_result;
	}

	public void setBook_result(Integer book_result) {
		this.book_result = book_result;
	}

	public String getBook_program() {
		return book_program;
	}

	public void setBook_program(String book_program) {
		this.book_program = book_program;
	}

	public String getBook_purpose() {
		return book_purpose;
	}

	public void setBook_purpose(String book_purpose) {
		this.book_purpose = book_purpose;
	}

	public Integer getBook_type() {
		return book_type;
	}

	public void setBook_type(Integer book_type) {
		this.book_type = book_type;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getS_name() {
		return s_name;
	}

	public void setS_name(String s_name) {
		this.s_name = s_name;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public String getMobile_phone() {
		return mobile_phone;
	}

	public void setMobile_phone(String mobile_phone) {
		this.mobile_phone = mobile_phone;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getServiceNum() {
		return serviceNum;
	}

	public void setServiceNum(int serviceNum) {
		this.serviceNum = serviceNum;
	}

	public int getServiceTotal() {
		return serviceTotal;
	}

	public void setServiceTotal(int serviceTotal) {
		this.serviceTotal = serviceTotal;
	}


	/**
	 * service_fee is kept as text and is never parsed here, so a caller needing a number must
	 * handle null or non-numeric strings itself.
	 */
	public String getService_fee() {
		return service_fee;
	}


	public void setService_fee(String service_fee) {
		this.service_fee = service_fee;
	}
	
}
