/*
 * Holds a page of takeout orders with a Statistics summary that splits totals into service, meal
 * and overall price, all kept as strings.
 */
package com.landarex.app.manage.type;

import java.util.ArrayList;

/**
 * 外卖列表
 */
public class TakeOutList {
	public Statistics statistics;
	public ArrayList<TakeOut> items;

	public class Statistics {
        public String sum;
        public String servicePrice = "";
        public String mealPrice = "";
        public String totalPrice = "";
	}

	public class TakeOut {
		public String createTime = "";
		public String orderState = "";
		public String deliveryAddr = "";
        /**
         * Like sum in Statistics, mealTime starts as null, unlike its empty-string neighbours.
         */
        public String mealTime;
        public String totalPrice = "";
		public String relationTel = "";
		public String relation = "";
		public String id = "";
	}
}
