/*
 * Static string constants shared app-wide: service and image base addresses, two identifier values
 * and a message key name.
 */
package com.bc.huacuitang.util;

public class Constant {
	public static final String BASE_URL = "http://203.0.113.10/App/webService/";

	public static final String IMG_URL = "http://images.example/file_img";
	public static final String UUID1 = "YOUR_UUID1";
	public static final String UUID = "YOUR_UUID";

	public final static String MSG_NICK = "senderName";
}
