/*
 * Holds review data as one Statistics summary plus a list of individual Comments, with every value
 * kept as a string.
 */
package com.landarex.app.manage.type;

import java.util.ArrayList;

/**
 * 评论列表
 */
public class Comment {
	public Statistics statistics;

	public ArrayList<Comments> items;

	public class Statistics {
		public String sum = "";
		public String totalEvaluation = "";
		public String taste = "";
		public String environment = "";
		public String services = "";
	}

	public class Comments {
		public String id = "";
		public String createTime = "";
		public String evaluate = "";
		public String totalEvaluation = "";
		public String environment = "";
		/**
		 * Unlike the other fields here, content starts as null rather than an empty string.
		 */
		public String content;
		public String creator = "";
	}
}
