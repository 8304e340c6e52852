/*
 * Applies RC4 stream encryption to text and returns the result as hex.
 */
package com.landarex.app.manage.util;

import java.nio.charset.StandardCharsets;

/**
 * RC4 for the "key" parameter of the mobile.do requests, under Constant.RC4_KEY.
 */
public class RC4Util {

	/** RC4 of the UTF-8 text under Constant.RC4_KEY, as lower-case hex. */
	public static String encrypt(String text) {
		byte[] key = Constant.RC4_KEY.getBytes(StandardCharsets.UTF_8);
		int[] s = new int[256];
		for (int i = 0; i < 256; i++) {
			s[i] = i;
		}
		// Key scheduling shuffles the 256-entry table with the key bytes, repeated cyclically.
		for (int i = 0, j = 0; i < 256; i++) {
			j = (j + s[i] + (key[i % key.length] & 0xff)) & 0xff;
			int t = s[i];
			s[i] = s[j];
			s[j] = t;
		}
		byte[] data = text.getBytes(StandardCharsets.UTF_8);
		StringBuilder sb = new StringBuilder();
		// Each output byte is one input byte XORed with the next keystream byte, so the hex is
		// twice the UTF-8 length. The table is rebuilt on every call.
		for (int n = 0, i = 0, j = 0; n < data.length; n++) {
			i = (i + 1) & 0xff;
			j = (j + s[i]) & 0xff;
			int t = s[i];
			s[i] = s[j];
			s[j] = t;
			sb.append(String.format("%02x", (data[n] ^ s[(s[i] + s[j]) & 0xff]) & 0xff));
		}
		return sb.toString();
	}
}
