/*
 * Bundles a daily-work record with the lists of employees who have and have not completed it. The
 * setters keep the given list references, so later changes to those lists show through the
 * getters, and finish is free text with no link to DaliyWork's FINISH constant.
 */
package com.bc.huacuitang.bean;

import java.util.List;

public class DZDaliyWork {
	protected List<EmpBean> finishEmployees; // 完成日报的人
	protected List<EmpBean> unFinishEmployees;// 未完成日报的人
	protected DaliyWork daliyWork; // 日报详情
	protected String finish;
	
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
	public DaliyWork getDaliyWork() {
		return daliyWork;
	}
	public void setDaliyWork(DaliyWork daliyWork) {
		this.daliyWork = daliyWork;
	}
	public String getFinish() {
		return finish;
	}
	public void setFinish(String finish) {
		this.finish = finish;
	}

}
