/*
 * Read-only reminder record. It is Serializable, so it can travel in an Intent or Bundle.
 * CalendarAdapter uses type as an index into three category labels and treats top == 1 as pinned.
 */
package com.bc.huacuitang.bean;

import java.io.Serializable;

/**
 * 日历提醒
 */
public class CalendarBean implements Serializable {
	private int id;
	private String event;
	private String date_time;
	private int type;
	private int repeate;
	private int remind;
	private int top;

	public int getId() {
		return id;
	}

	public String getEvent() {
		return event;
	}

	public String getDate_time() {
		return date_time;
	}

	public int getType() {
		return type;
	}

	public int getRepeate() {
		return repeate;
	}

	public int getRemind() {
		return remind;
	}

	public int getTop() {
		return top;
	}
}
