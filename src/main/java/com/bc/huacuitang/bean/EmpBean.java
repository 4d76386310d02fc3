/*
 * Serializable employee entry with int ids and an is_finished flag; TomorrowPlanDzAdapter treats
 * is_finished == 1 as planned and any other value as not planned.
 */
package com.bc.huacuitang.bean;

import java.io.Serializable;

/**
 * 员工(总结、计划的完成情况)
 */
public class EmpBean implements Serializable {
	private int e_id;
	private String e_name;
	private int r_id;
	private int is_finished;

	public int getE_id() {
		return e_id;
	}

	public String getE_name() {
		return e_name;
	}

	public int getR_id() {
		return r_id;
	}

	public int getIs_finished() {
		return is_finished;
	}
}
