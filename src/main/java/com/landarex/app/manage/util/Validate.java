/*
 * Provides string checks and formatting helpers for phone numbers, decimals and Unix times.
 */
package com.landarex.app.manage.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Validate {

	/** An 11-digit mainland mobile number: 1, then 3 to 9, then nine digits. */
	public static boolean isMobile(String mobile) {
		return mobile.matches("1[3-9]\\d{9}");
	}

	/** Drops the zeros after the decimal point and then a trailing point: "12.50" gives "12.5", "12.00" gives "12". */
	public static String subZeroAndDot(String s) {
		// Only text with a point after its first character is trimmed, so "100" keeps its zeros.
		if (s.indexOf(".") > 0) {
			s = s.replaceAll("0+$", "");
			s = s.replaceAll("\\.$", "");
		}
		return s;
	}

	/** Unix time in seconds as text to its date, "yyyy-MM-dd". */
	public static String timeToString(String seconds) {
		// Seconds times 1000 gives the milliseconds Date expects, formatted in the default time
		// zone. Non-numeric text throws NumberFormatException.
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(seconds) * 1000L));
	}

	/** Unix time in seconds as text to its date and time, "yyyy-MM-dd HH:mm". */
	public static String timeToString2(String seconds) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(seconds) * 1000L));
	}
}
