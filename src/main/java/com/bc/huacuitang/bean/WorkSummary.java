/*
 * Carries one employee's work summary for a date as a plain mutable bean. It holds service counts,
 * consumption and top-up money totals with same-day end figures, a base target, planned track,
 * visit and booking task counts with their unfinished remainders, the report text, an employee
 * name and a target amount. Each getter and setter stores or returns its value unchanged; no
 * method computes a total or checks that an end or unfinished figure stays within its base figure.
 * All counters and amounts are primitives, so unset values read as 0 rather than null, and unlike
 * TrackManage this class is not Serializable.
 */
package com.bc.huacuitang.bean;

/**
 * 工作汇总Bean
 */
public class WorkSummary {

    protected int id;       //主键id
    protected int e_id;       //员工id
    /**
     * The date is kept as text, so its format is set only by the caller.
     */
    protected String datetime;   //日期
    protected int service_sum;   //服务单（消费次数）
    /**
     * Each base total has an end-of-day counterpart with its own setter; they are stored
     * independently, and nothing here derives one from the other.
     */
    protected int service_sum_end;   //服务单（消费次数）当日结束
    protected double money_in_sum;   //总金额（消费金额）
    protected double money_in_sum_end;   //	总金额（消费金额）当日结束
    protected double money_out_sum;       //充值总金额合计
    protected double money_out_sum_end;      //充值总金额合计当日结束

    /**
     * Unlike most fields this one is private, as are eName and target_money, so subclasses reach
     * them only through the accessors.
     */
    private int sales_sum;   //收单

    protected int basetarget_sum;   //基础目标
    protected int basetarget_sum_end;   //基础目标当日结束
    protected int track_sum;      //计划跟踪任务合计
    protected int visit_sum;      //计划回访任务合计
    protected int booking_sum;      //计划预约任务合计
    /**
     * Nothing keeps an unfinished count at or below its planned count; for example, track_sum 3
     * with track_sum_unfinish 5 is accepted unchanged.
     */
    protected int track_sum_unfinish;      //计划跟踪任务合计当日未完成
    protected int visit_sum_unfinish;      //计划回访任务合计当日未完成
    protected int booking_sum_unfinish;      //计划预约任务合计当日未完成

    protected String content;     //工作汇报内容

    protected int flag;   //自定义标识

    private String eName;  //员工姓名

    private double target_money;  //目标金额

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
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


    public int getService_sum() {
        return service_sum;
    }

    public void setService_sum(int service_sum) {
        this.service_sum = service_sum;
    }

    public int getService_sum_end() {
        return service_sum_end;
    }

    public void setService_sum_end(int service_sum_end) {
        this.service_sum_end = service_sum_end;
    }

    public double getMoney_in_sum() {
        return money_in_sum;
    }

    public void setMoney_in_sum(double money_in_sum) {
        this.money_in_sum = money_in_sum;
    }

    public double getMoney_in_sum_end() {
        return money_in_sum_end;
    }

    public void setMoney_in_sum_end(double money_in_sum_end) {
        this.money_in_sum_end = money_in_sum_end;
    }

    public void setMoney_out_sum(double money_out_sum) {
        this.money_out_sum = money_out_sum;
    }

    public void setMoney_out_sum_end(double money_out_sum_end) {
        this.money_out_sum_end = money_out_sum_end;
    }

    public int getBasetarget_sum() {
        return basetarget_sum;
    }

    public void setBasetarget_sum(int basetarget_sum) {
        this.basetarget_sum = basetarget_sum;
    }

    public int getBasetarget_sum_end() {
        return basetarget_sum_end;
    }

    public void setBasetarget_sum_end(int basetarget_sum_end) {
        this.basetarget_sum_end = basetarget_sum_end;
    }

    public int getTrack_sum() {
        return track_sum;
    }

    public void setTrack_sum(int track_sum) {
        this.track_sum = track_sum;
    }

    public int getVisit_sum() {
        return visit_sum;
    }

    public void setVisit_sum(int visit_sum) {
        this.visit_sum = visit_sum;
    }

    public int getBooking_sum() {
        return booking_sum;
    }

    public void setBooking_sum(int booking_sum) {
        this.booking_sum = booking_sum;
    }

    public int getTrack_sum_unfinish() {
        return track_sum_unfinish;
    }

    public void setTrack_sum_unfinish(int track_sum_unfinish) {
        this.track_sum_unfinish = track_sum_unfinish;
    }

    public int getVisit_sum_unfinish() {
        return visit_sum_unfinish;
    }

    public void setVisit_sum_unfinish(int visit_sum_unfinish) {
        this.visit_sum_unfinish = visit_sum_unfinish;
    }

    public int getBooking_sum_unfinish() {
        return booking_sum_unfinish;
    }

    public void setBooking_sum_unfinish(int booking_sum_unfinish) {
        this.booking_sum_unfinish = booking_sum_unfinish;
    }

    public double getMoney_out_sum() {
        return money_out_sum;
    }

    public double getMoney_out_sum_end() {
        return money_out_sum_end;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The accessor names keep the lowercase e of the field name eName, so geteName and seteName
     * pair with that field.
     */
    public String geteName() {
        return eName;
    }

    public void seteName(String eName) {
        this.eName = eName;
    }

    public int getSales_sum() {
        return sales_sum;
    }

    public void setSales_sum(int sales_sum) {
        this.sales_sum = sales_sum;
    }

    public double getTarget_money() {
        return target_money;
    }

    public void setTarget_money(double target_money) {
        this.target_money = target_money;
    }

    /**
     * These status constants are shorts and widen when compared with an int such as flag. A fresh
     * object's int fields are all 0, which equals UNFINISH.
     */
    public final static short FINISH=1;

    public final static short UNFINISH=0;

}
