/*
 * Holds one page of results as a JSON string that callers still have to parse.
 */
package com.bc.huacuitang.bean;

/**
 * 分页数据，data为列表的JSON
 */
public class PageDataBean {
	private String data;

	public String getData() {
		return data;
	}
}
