/*
 * Pairs a tag name with an integer count, read through getters only.
 */
package com.bc.huacuitang.bean;

/**
 * 私密标签
 */
public class CustomerTag {
	private String tagName;
	private int tagNum;

	public String getTagName() {
		return tagName;
	}

	public int getTagNum() {
		return tagNum;
	}
}
