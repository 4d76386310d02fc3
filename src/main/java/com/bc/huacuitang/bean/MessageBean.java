/*
 * Mutable SMS template made of text and a checked flag, which MessageAdapter shows as the row's
 * checkbox.
 */
package com.bc.huacuitang.bean;

/**
 * 短信模板
 */
public class MessageBean {
	private boolean checked;
	private String msg;

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
