/*
 * Read-only health-check entry: the checked items, the findings, and a creation date kept as a
 * string.
 */
package com.bc.huacuitang.bean;

/**
 * 体检报告
 */
public class Medicalreport {
	private String items;
	private String situation;
	private String create_date;

	public String getItems() {
		return items;
	}

	public String getSituation() {
		return situation;
	}

	public String getCreate_date() {
		return create_date;
	}
}
