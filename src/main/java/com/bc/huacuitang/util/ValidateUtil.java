/*
 * Accepts a phone string only when it is non-empty, starts with "1" and has exactly 11 characters.
 */
package com.bc.huacuitang.util;

public class ValidateUtil {

	/**
	 * 验证手机号码
	 */
	public static boolean validatePhone(String phones) {
		if (StringUtil.isEmpty(phones)) {
			return false;
		}
		if (!"1".equals(phones.substring(0, 1))) {
			return false;
		}
		if (phones.length() != 11) {
			return false;
		}
		return true;
	}
}
