// Stand-in for com.mslibs.utils.MsStringUtils (helper library): lenient number parsing.
package com.mslibs.utils;

public class MsStringUtils {

	/** The number in the text, or 0 when the text is null or not a number. */
	public static double str2double(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/** The integer in the text, or 0 when the text is null or not an integer. */
	public static int str2int(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
