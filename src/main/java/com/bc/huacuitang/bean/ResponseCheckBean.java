/*
 * Version-check reply holding an integer flag and a download URL string.
 */
package com.bc.huacuitang.bean;

/**
 * 版本检查
 */
public class ResponseCheckBean {
	private int flag;
	private String downloadUrl;

	public int getFlag() {
		return flag;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}
}
