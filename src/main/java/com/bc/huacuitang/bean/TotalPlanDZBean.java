/*
 * Groups one DaliyWork with two EmpBean lists, finishEmployees and unFinishEmployees, plus a
 * finish String. Nothing here keeps the two lists disjoint or in step with finish; each setter
 * stores the given reference, and every field is null until set.
 */
package com.bc.huacuitang.bean;

import java.util.List;

/**
 * 大总结
 */
public class TotalPlanDZBean {
	private String finish;
	private DaliyWork daliyWork;// 工作总结信息
	private List<EmpBean> finishEmployees;// 总结完的人员
	private List<EmpBean> unFinishEmployees;// 未总结完毕的人员列表

	public List<EmpBean> getFinishEmployees() {
		return finishEmployees;
	}

	public void setFinishEmployees(List<EmpBean> finishEmployees) {
		this.finishEmployees = finishEmployees;
	}

	public List<EmpBean> getUnFinishEmployees() {
		return unFinishEmployees;
	}

	public void setUnFinishEmployees(List<EmpBean> unFinishEmployees) {
		this.unFinishEmployees = unFinishEmployees;
	}

	public String getFinish() {
		return finish;
	}

	public void setFinish(String finish) {
		this.finish = finish;
	}

	public DaliyWork getDaliyWork() {
		return daliyWork;
	}

	public void setDaliyWork(DaliyWork daliyWork) {
		this.daliyWork = daliyWork;
	}

}
