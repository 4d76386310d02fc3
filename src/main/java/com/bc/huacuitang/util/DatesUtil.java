/*
 * Builds day and month strings with Locale.CHINA patterns, relative to the device's current time
 * and default time zone. Parsing helpers fall back to 0, "" or the input when the text cannot be
 * parsed.
 */
package com.bc.huacuitang.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期工具：*Str 为请求用的格式，其余为显示用的格式
 */
public class DatesUtil {

	private static final String DAY_STR = "yyyy-MM-dd";
	private static final String DAY = "yyyy年MM月dd日";
	private static final String MONTH_STR = "yyyy-MM";
	private static final String MONTH = "yyyy年MM月";
	private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

	private static String format(String pattern, Date date) {
		// A new formatter is made per call, since SimpleDateFormat keeps mutable state and is not
		// safe to share across threads.
		return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
	}

	private static Calendar dayOffset(int offsetDays) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, offsetDays);
		return calendar;
	}

	private static Calendar monthOffset(int offsetMonths) {
		Calendar calendar = Calendar.getInstance();
		// The day is pinned to 1 before shifting, so the result is always the first of the target
		// month.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.add(Calendar.MONTH, offsetMonths);
		return calendar;
	}

	private static Date parseDay(String date) throws ParseException {
		return new SimpleDateFormat(DAY_STR, Locale.CHINA).parse(date.trim());
	}

	public static String getCurrentDateStr() {
		return getDayStr(0);
	}

	public static String getCurrentDate() {
		return getDay(0);
	}

	public static String getDayStr(int offsetDays) {
		return format(DAY_STR, dayOffset(offsetDays).getTime());
	}

	public static String getDay(int offsetDays) {
		return format(DAY, dayOffset(offsetDays).getTime());
	}

	/**
	 * 那一天零点的毫秒数
	 */
	public static long getDayStrLong(int offsetDays) {
		// It goes through the yyyy-MM-dd string to drop the time of day, then turns seconds back
		// into milliseconds. A parse failure yields 0.
		return dateStrToLong(getDayStr(offsetDays)) * 1000;
	}

	public static String getCurrentMonthStr() {
		return getMonthStr(0);
	}

	public static String getMonthStr(int offsetMonths) {
		return format(MONTH_STR, monthOffset(offsetMonths).getTime());
	}

	public static String getCurrentMonth() {
		return getMonth(0);
	}

	public static String getMonth(int offsetMonths) {
		return format(MONTH, monthOffset(offsetMonths).getTime());
	}

	/**
	 * 生日(yyyy-MM-dd...)到今天的周岁
	 */
	public static int getAgeByDate(String birthday) {
		try {
			Calendar birth = Calendar.getInstance();
			// Only the first 10 characters are parsed, so a trailing time is allowed. Shorter,
			// null or malformed input returns 0 through the catch.
			birth.setTime(parseDay(birthday.substring(0, 10)));
			Calendar now = Calendar.getInstance();
			int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
			// A year is subtracted if this year's birthday has not been reached. Example: 34 years
			// apart, today on day 61 and the birthday on day 166 gives 33.
			if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
				age--;
			}
			return Math.max(age, 0);
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 存储的日期(yyyy-MM-dd 或 yyyy-MM-dd HH:mm:ss)转为显示的日期
	 */
	public static String getTimeByStr(String str) {
		try {
			return format(DAY, parseDay(str.substring(0, 10)));
		} catch (Exception e) {
			// Null, short or unparsable input comes back unchanged.
			return str;
		}
	}

	public static String getTimeByDate(Date date) {
		return format("yyyy-MM-dd HH:mm:ss", date);
	}

	public static String getTimeByMilles(long millis) {
		return format("yyyy-MM-dd HH:mm", new Date(millis));
	}

	/**
	 * 从今天起的n天，yyyy-MM-dd
	 */
	public static List<String> getFeatureList(int n) {
		List<String> list = new ArrayList<String>();
		// Offsets run from 0 to n - 1, so n = 3 gives today, tomorrow and the day after. An n of 0
		// or less gives an empty list.
		for (int i = 0; i < n; i++) {
			list.add(getDayStr(i));
		}
		return list;
	}

	public static String getWeek(String date) {
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(parseDay(date));
			// DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes WEEKS, which starts
			// at Sunday.
			return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
		} catch (ParseException e) {
			return "";
		}
	}

	/**
	 * yyyy-MM-dd 那天零点的秒数，接口的 time 用秒
	 */
	public static long dateStrToLong(String date) {
		try {
			return parseDay(date).getTime() / 1000;
		} catch (ParseException e) {
			return 0;
		}
	}
}
