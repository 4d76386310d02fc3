/*
 * Groups today's finished and unfinished employees as two counts and two lists of EmpBean. The
 * setters store the given list references without copying them, and nothing keeps finishSum equal
 * to finishList's size, so callers must set each count with its list. Both lists stay null until
 * set.
 */
package com.bc.huacuitang.bean;

import java.util.List;

/**
 * 今日工作汇总Bean
 */
public class WorkSummaryToday {

    protected int finishSum;  //已完成
    protected int unFinishSum;    //未完成
    protected List<EmpBean> finishList;    //已完成列表
    protected List<EmpBean> unFinishList;    //未完成列表


    public int getFinishSum() {
        return finishSum;
    }

    public void setFinishSum(int finishSum) {
        this.finishSum = finishSum;
    }

    public int getUnFinishSum() {
        return unFinishSum;
    }

    public void setUnFinishSum(int unFinishSum) {
        this.unFinishSum = unFinishSum;
    }

    public List<EmpBean> getFinishList() {
        return finishList;
    }

    public void setFinishList(List<EmpBean> finishList) {
        this.finishList = finishList;
    }

    public List<EmpBean> getUnFinishList() {
        return unFinishList;
    }

    public void setUnFinishList(List<EmpBean> unFinishList) {
        this.unFinishList = unFinishList;
    }
}
