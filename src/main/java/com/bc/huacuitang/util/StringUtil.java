package com.bc.huacuitang.util;

import java.math.BigDecimal;

public class StringUtil {

	/**
	 * null 和 "" 都算空
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * 保留两位小数
	 */
	public static String save2Point(String str) {
		return savePoint(str, 2);
	}

	/**
	 * 保留一位小数
	 */
	public static String save1Point(String str) {
		return savePoint(str, 1);
	}

	/**
	 * Rounds half up; null, "null" and text that is no number read as 0.
	 */
	private static String savePoint(String str, int scale) {
		BigDecimal value;
		try {
			value = new BigDecimal(str.trim());
		} catch (Exception e) {
			value = BigDecimal.ZERO;
		}
		return value.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
	}
}
