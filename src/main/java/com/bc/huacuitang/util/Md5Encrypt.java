/*
 * Hashes UTF-8 text with MD5 into hex, rethrowing any failure as unchecked, null input included.
 */
package com.bc.huacuitang.util;

import java.security.MessageDigest;

public class Md5Encrypt {

	/**
	 * 32位小写的MD5
	 */
	public static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff stops negative bytes from printing sign-extended, so 16 bytes
				// give 32 characters.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
