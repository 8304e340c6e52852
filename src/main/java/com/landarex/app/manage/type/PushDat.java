/*
 * Push payload made of an int success value and a detail record whose string fields all start as
 * null.
 */
package com.landarex.app.manage.type;

/**
 * 消息数据
 */
public class PushDat {
	public int success;
	public PushDetail data;

	public class PushDetail {
		public String title = null;
		public String description = null;
		public String code = null;
		public String data = null;
		public String type = null;
	}
}
