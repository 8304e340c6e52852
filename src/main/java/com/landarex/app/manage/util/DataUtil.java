/*
 * Parses the date pickers' text into a Date.
 */
package com.landarex.app.manage.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataUtil {

	/** The "yyyy-MM-d" text the date pickers write (a zero-padded day also parses); null if unreadable. */
	public static Date stringToDate(String text) {
		try {
			// A new formatter is made on each call; a parse failure is logged and returns null.
			return new SimpleDateFormat("yyyy-MM-d").parse(text);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}
}
