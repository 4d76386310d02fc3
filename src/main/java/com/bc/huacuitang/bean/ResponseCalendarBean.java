/*
 * Wraps one list of CalendarBean under the property work; it stays null until setWork is called.
 */
package com.bc.huacuitang.bean;

import java.util.List;

public class ResponseCalendarBean {
	private List<CalendarBean> work;

	public List<CalendarBean> getWork() {
		return work;
	}

	public void setWork(List<CalendarBean> work) {
		this.work = work;
	}
	
}
