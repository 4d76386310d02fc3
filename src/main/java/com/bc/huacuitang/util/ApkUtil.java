/*
 * Returns the installed versionCode as text, or "0" when the package lookup throws.
 */
package com.bc.huacuitang.util;

import android.content.Context;

public class ApkUtil {

	/**
	 * 当前版本号(versionCode)，如 "10" 即 1.0 版
	 */
	public static String getAppVersion(Context context) {
		try {
			return "" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			return "0";
		}
	}
}
