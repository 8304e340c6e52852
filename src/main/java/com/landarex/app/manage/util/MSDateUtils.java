/*
 * Turns timestamp strings into longs and second-based values into readable Chinese text.
 * formatDate renders a point in time, while the two diff formatters split a duration in seconds
 * into days, hours, minutes and, in the first one, seconds.
 */
package com.landarex.app.manage.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MSDateUtils {

	public static long parseLong(String dateStr) {
		// Returns 0 and prints the exception when the string is not a valid long. Null ends up
		// here too, since Long.parseLong throws NumberFormatException for it.
		long returnValue = 0;
		try {
			returnValue = Long.parseLong(dateStr);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return returnValue;

	}

	/**
	 * 
	 * @param timestamp
	 *            精确到秒的时间戳
	 */
	public static String formatDate(long timestamp) {
		String date;
		// The input is in seconds but Date expects milliseconds. Formatting uses the default
		// locale and time zone.
		long milliseconds = timestamp * 1000;
		Date mDate = new Date(milliseconds);
		date = new SimpleDateFormat("M月d日HH时mm分").format(mDate);
		return date;
	}

	/**
	 * 根据时间差格式化时间
	 */
	public static String formatDiffDate(long dateL) {
		// Example: 90061 gives 1 day, 1 hour, 1 minute and 1 second, so "1天1小时1分1秒". Zero parts
		// are left out, so 0 or any negative input gives an empty string.
		int days = (int) (dateL / 60 / 60 / 24);
		int hour = (int) (dateL - (days * 60 * 60 * 24)) / (60 * 60);
		int min = (int) (dateL - (days * 60 * 60 * 24) - hour * 60 * 60) / (60);
		int second = (int) (dateL - (days * 60 * 60 * 24) - hour * 60 * 60 - min * 60);
		String date = "";
		if (days > 0) {
			date += (days + "天");
		}
		if (hour > 0) {
			date += (hour + "小时");
		}
		if (min > 0) {
			date += (min + "分");
		}
		if (second > 0) {
			date += (second + "秒");
		}
		return date;
	}

	/**
	 * 根据时间差格式化时间，只精确到分
	 */
	public static String formatDiffDate2(long dateL) {
		// Same split without seconds, so any duration under 60 gives an empty string.
		int days = (int) (dateL / 60 / 60 / 24);
		int hour = (int) (dateL - (days * 60 * 60 * 24)) / (60 * 60);
		int min = (int) (dateL - (days * 60 * 60 * 24) - hour * 60 * 60) / (60);
		String date = "";
		if (days > 0) {
			date += (days + "天");
		}
		if (hour > 0) {
			date += (hour + "小时");
		}
		if (min > 0) {
			date += (min + "分");
		}
		return date;
	}

}
