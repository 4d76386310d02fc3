/*
 * Holds one follow-up tracking record as a plain mutable bean. It carries customer and staff
 * details, the dean and expert review fields, free-text plan and evaluation sections, and short
 * code constants for state, track type, form-filled flags and expert presence. Each field is
 * reached only through its own getter and setter, which store and return the value with no checks
 * or conversion, so callers must keep related fields consistent themselves. Primitive fields
 * default to 0 while boxed Integer and Short fields default to null, which lets a caller tell an
 * unset value from a zero. The class is Serializable, and every field is a primitive, a String or
 * a boxed number.
 */
package com.bc.huacuitang.bean;

import java.io.Serializable;

/**
 * 跟踪任务Bean
 */
public class TrackManage implements Serializable {


    /**
     * The primary key is a primitive int, so a record that has not been saved reads 0 rather than
     * null; uuid is a separate text identifier with no link to id in this class.
     */
    protected int id;         //跟踪主键id
    protected String uuid;    //跟踪uuid
    protected String portrait;   //顾客头像
    protected String customerName;  //顾客姓名
    protected String customerMobilePhone; //顾客电话

    /**
     * The gender code is a plain int with no matching constants in this class, so its coding is
     * fixed only by whoever fills it.
     */
    protected int sex;         //顾客性别
    protected String address;   //顾客地址

    /**
     * Birthday is kept as text and age as a separate int; nothing here derives one from the other,
     * so they can disagree if only one is set.
     */
    protected String birthday;   //顾客出生日期

    protected String dean_name;   //院长姓名
    protected String expert_name;  //专家姓名

    protected String e_imUserName;  //会员的投诉建议对应员工环信id
    protected String c_imUserName;  //会员的投诉建议环信id

    protected int age;    //年龄

    protected String employeeName;  //员工姓名
    protected String shopName;  //店名
    /**
     * createdtime is text while trackDateTime is a nullable Integer, and both carry the same note;
     * no code here converts between them, so each must be set on its own.
     */
    protected String createdtime;  //创建日期
    protected Integer trackDateTime;   //创建日期
    /**
     * A primitive int, so it reads 0 when never set.
     */
    protected int serverTime;        //转换时间

    protected Integer lastModified; //上次修改时间
    /**
     * The value is expected to be STATE_UNWRITE, STATE_REVIEWING or STATE_REVIEWED, declared
     * below, but the setter accepts any value. Because this is a boxed Short, it is null until
     * set, and a test such as state == STATE_REVIEWED unboxes it and throws NullPointerException
     * on null.
     */
    protected Short state;         //跟踪1，未填写,2，审核中,3，已审核


    protected Integer dic_libie_id;//评级

    /**
     * The two filled-status fields are nullable Shorts; the ISWRITE_NO (0) and ISWRITE_YES (1)
     * constants below carry the matching unfilled and filled labels. A null value matches neither
     * constant, and comparing it with == throws on unboxing.
     */
    protected Short huati_write;     //话题表填写状态

    protected Short shenghuo_write;  //生活表填写状态


    protected String member_uuid;    //客户uuid
    protected String company_uuid;    //公司uuid

    /**
     * The employee, customer and shop ids are boxed Integers, unlike the primitive id, so a
     * missing link reads as null rather than 0.
     */
    protected Integer e_id;    //员工id
    protected Integer c_id;    //顾客id
    protected Integer s_id;    //店面id

    /**
     * Held as an Integer, while the TRACKTYPE_ constants are shorts.
     * track_type.equals(TRACKTYPE_PROBLEM) is always false because an Integer never equals a
     * Short. track_type == TRACKTYPE_PROBLEM unboxes instead: it works for a value of 2 but throws
     * on null.
     */
    protected Integer track_type;   //跟踪类型
    protected String track_date;   //复诊时间
    protected String maker_type;   //服务方
    protected String makers;       //服务方名

    /**
     * These plan and complaint sections are free text, stored and returned exactly as given, with
     * no length or format check here.
     */
    protected String customers_complained; //3.1客户投诉建议
    protected String dialectics_program;  //8.1辩证调整方案
    protected String d_program_detail;   //8.2方案详细内容
    protected String home_health_req;   //9.1居家健康专项要求
    protected String other_description;  //9.2其他服务内容

    protected String con_home_heal;    //专家判定结果
    protected String con_eva;       //建议判定结果

    /**
     * The score and the total score are both Strings, so any arithmetic or comparison between them
     * needs the caller to parse them first; nothing here checks that the value stays within the
     * total.
     */
    protected String con_home_heal_value; //专家判定分值

    protected String con_home_heal_value_total; //专家判定分值总分

    protected String total_string; //总共满分注释

    /**
     * The dean review and the expert review each hold an account id, a check date as text and an
     * opinion; nothing in this class ties their presence to the state field.
     */
    protected Integer dean_id;    //院长账号id
    protected String dean_check_date;  //院长审核时间
    protected String dean_check_view; //院长审核意见

    protected Integer expert_id;  //专家账号id
    protected String expert_check_date;   //专家审核时间
    protected String expert_check_view;   //专家审核意见

    protected Integer dic_pl_id;   //频率id
    protected String problem_description;  //问题描述
    protected String sus;     //症状描述

    protected Integer dicwentiId;    //问题表id

    protected String exEva;   // 专家评估内容

    /**
     * isExpert is a primitive short that defaults to 0, the same value as ISEXPERT_NO, so a new
     * record reads as having no expert until it is set to ISEXPERT_YES.
     */
    protected short isExpert;    //0，没有专家，1有专家

    protected String business_memo;  //业务说明
    protected String business_reason;  //未回访原因


    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDean_name() {
        return dean_name;
    }

    public void setDean_name(String dean_name) {
        this.dean_name = dean_name;
    }

    public String getExpert_name() {
        return expert_name;
    }

    public void setExpert_name(String expert_name) {
        this.expert_name = expert_name;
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

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getServerTime() {
        return serverTime;
    }

    public void setServerTime(int serverTime) {
        this.serverTime = serverTime;
    }

    public Integer getDic_libie_id() {
        return dic_libie_id;
    }

    public void setDic_libie_id(Integer dic_libie_id) {
        this.dic_libie_id = dic_libie_id;
    }

    public Integer getTrackDateTime() {
        return trackDateTime;
    }

    public void setTrackDateTime(Integer trackDateTime) {
        this.trackDateTime = trackDateTime;
    }

    public Integer getLastModified() {
        return lastModified;
    }

    public void setLastModified(Integer lastModified) {
        this.lastModified = lastModified;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * This returns the boxed value, which is null for a record whose state was never set, so
     * callers should null-check it before comparing it with the STATE_ constants.
     */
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

    public Integer getTrack_type() {
        return track_type;
    }

    public void setTrack_type(Integer track_type) {
        this.track_type = track_type;
    }

    public String getTrack_date() {
        return track_date;
    }

    public void setTrack_date(String track_date) {
        this.track_date = track_date;
    }

    public String getMaker_type() {
        return maker_type;
    }

    public void setMaker_type(String maker_type) {
        this.maker_type = maker_type;
    }

    public String getMakers() {
        return makers;
    }

    public void setMakers(String makers) {
        this.makers = makers;
    }

    public String getCustomers_complained() {
        return customers_complained;
    }

    public void setCustomers_complained(String customers_complained) {
        this.customers_complained = customers_complained;
    }

    public String getDialectics_program() {
        return dialectics_program;
    }

    public void setDialectics_program(String dialectics_program) {
        this.dialectics_program = dialectics_program;
    }

    public String getD_program_detail() {
        return d_program_detail;
    }

    public void setD_program_detail(String d_program_detail) {
        this.d_program_detail = d_program_detail;
    }

    public String getHome_health_req() {
        return home_health_req;
    }

    public void setHome_health_req(String home_health_req) {
        this.home_health_req = home_health_req;
    }

    public String getOther_description() {
        return other_description;
    }

    public void setOther_description(String other_description) {
        this.other_description = other_description;
    }

    public String getCon_home_heal() {
        return con_home_heal;
    }

    public void setCon_home_heal(String con_home_heal) {
        this.con_home_heal = con_home_heal;
    }

    public String getCon_eva() {
        return con_eva;
    }

    public void setCon_eva(String con_eva) {
        this.con_eva = con_eva;
    }

    public Integer getDean_id() {
        return dean_id;
    }

    public void setDean_id(Integer dean_id) {
        this.dean_id = dean_id;
    }

    public String getDean_check_date() {
        return dean_check_date;
    }

    public void setDean_check_date(String dean_check_date) {
        this.dean_check_date = dean_check_date;
    }

    public String getDean_check_view() {
        return dean_check_view;
    }

    public void setDean_check_view(String dean_check_view) {
        this.dean_check_view = dean_check_view;
    }

    public Integer getExpert_id() {
        return expert_id;
    }

    public void setExpert_id(Integer expert_id) {
        this.expert_id = expert_id;
    }

    public String getExpert_check_date() {
        return expert_check_date;
    }

    public void setExpert_check_date(String expert_check_date) {
        this.expert_check_date = expert_check_date;
    }

    public String getExpert_check_view() {
        return expert_check_view;
    }

    public void setExpert_check_view(String expert_check_view) {
        this.expert_check_view = expert_check_view;
    }

    public Integer getDic_pl_id() {
        return dic_pl_id;
    }

    public void setDic_pl_id(Integer dic_pl_id) {
        this.dic_pl_id = dic_pl_id;
    }

    public String getProblem_description() {
        return problem_description;
    }

    public void setProblem_description(String problem_description) {
        this.problem_description = problem_description;
    }

    public String getSus() {
        return sus;
    }

    public void setSus(String sus) {
        this.sus = sus;
    }

    public Integer getDicwentiId() {
        return dicwentiId;
    }

    public void setDicwentiId(Integer dicwentiId) {
        this.dicwentiId = dicwentiId;
    }

    public String getExEva() {
        return exEva;
    }

    public void setExEva(String exEva) {
        this.exEva = exEva;
    }

    /**
     * These are static constants, so their place among the accessors has no effect; they are
     * shorts, like the huati_write and shenghuo_write values they are labelled for.
     */
    public static final short ISWRITE_NO = 0;     // 0,未填写

    public static final short ISWRITE_YES = 1;    // 1,已填写

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getCustomerMobilePhone() {
        return customerMobilePhone;
    }

    public void setCustomerMobilePhone(String customerMobilePhone) {
        this.customerMobilePhone = customerMobilePhone;
    }

    public String getCreatedtime() {
        return createdtime;
    }

    public void setCreatedtime(String createdtime) {
        this.createdtime = createdtime;
    }

    /**
     * The state codes start at 1, so unlike the write flags no state constant equals a zero
     * default. An unset state is null rather than 0, because the field is boxed.
     */
    public static final short STATE_UNWRITE = 1;   //1,未填写

    public static final short STATE_REVIEWING = 2;  //2,审核中

    public static final short STATE_REVIEWED = 3;   //3,已审核


    /**
     * Track type codes run from 0 to 4 as shorts. For example, an Integer track_type of 4 equals
     * TRACKTYPE_DOCTOR only through numeric ==, not through equals.
     */
    public static final short TRACKTYPE_MORE = 0;

    public static final short TRACKTYPE_Track = 1;

    public static final short TRACKTYPE_PROBLEM = 2;

    public static final short TRACKTYPE_OTHER = 3;

    public static final short TRACKTYPE_DOCTOR = 4;

    /**
     * Both expert constants are shorts that match the primitive isExpert field, so == compares
     * them directly without any unboxing.
     */
    public static final short ISEXPERT_YES = 1;

    public static final short ISEXPERT_NO = 0;

    public short getIsExpert() {
        return isExpert;
    }

    /**
     * The parameter is a short, so passing ISEXPERT_YES compiles, but a plain int literal such as
     * 1 needs a cast, because method calls do not narrow int constants.
     */
    public void setIsExpert(short isExpert) {
        this.isExpert = isExpert;
    }

    public Short getShenghuo_write() {
        return shenghuo_write;
    }

    public void setShenghuo_write(Short shenghuo_write) {
        this.shenghuo_write = shenghuo_write;
    }

    public Short getHuati_write() {
        return huati_write;
    }

    public void setHuati_write(Short huati_write) {
        this.huati_write = huati_write;
    }

    public String getMember_uuid() {
        return member_uuid;
    }

    public void setMember_uuid(String member_uuid) {
        this.member_uuid = member_uuid;
    }

    public String getCompany_uuid() {
        return company_uuid;
    }

    public void setCompany_uuid(String company_uuid) {
        this.company_uuid = company_uuid;
    }

    public String getCon_home_heal_value() {
        return con_home_heal_value;
    }

    public void setCon_home_heal_value(String con_home_heal_value) {
        this.con_home_heal_value = con_home_heal_value;
    }

    public String getCon_home_heal_value_total() {
        return con_home_heal_value_total;
    }

    public void setCon_home_heal_value_total(String con_home_heal_value_total) {
        this.con_home_heal_value_total = con_home_heal_value_total;
    }

    public String getTotal_string() {
        return total_string;
    }

    public void setTotal_string(String total_string) {
        this.total_string = total_string;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }


    public String getBusiness_memo() {
        return business_memo;
    }

    public void setBusiness_memo(String business_memo) {
        this.business_memo = business_memo;
    }

    public String getBusiness_reason() {
        return business_reason;
    }

    public void setBusiness_reason(String business_reason) {
        this.business_reason = business_reason;
    }
}
