/*
 * Wraps one message string; ChatActivity maps each chat message body onto this class to read its
 * text.
 */
package com.bc.huacuitang.bean;

/**
 * 环信消息内容
 */
public class Message {
	private String message;

	public String getMessage() {
		return message;
	}
}
