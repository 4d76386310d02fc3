package com.bc.huacuitang.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class DeviceUtil {
	
	/**
	 * Needs the phone-state permission; without it, or without telephony, the result is null.
	 */
	public static String getDeviceId(Context context) {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			return tm.getDeviceId();
		} catch (SecurityException e) {
			return null;
		}
	}
}
