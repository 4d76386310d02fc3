/*
 * Holds a single read-only message string, used for error text returned by the server.
 */
package com.bc.huacuitang.bean;

/**
 * 服务端返回的错误信息
 */
public class FieldBean {
	private String message;

	public String getMessage() {
		return message;
	}
}
