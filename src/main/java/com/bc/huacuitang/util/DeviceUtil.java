package com.bc.huacuitang.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class DeviceUtil {
	
	/**
	 * Needs the phone-state permission; the result can be null without telephony.
	 */
	public static String getDeviceId(Context context) {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = tm.getDeviceId();
		return imei;
	}
}
