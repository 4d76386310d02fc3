/*
 * Holds one chart series, a name and its list of integer values, through getters only.
 */
package com.bc.huacuitang.bean;

import java.util.List;

/**
 * 业绩图表数据
 */
public class AchievementBean {
	private String name;
	private List<Integer> str;

	public String getName() {
		return name;
	}

	public List<Integer> getStr() {
		return str;
	}
}
