/*
 * Holds a page of orders with a Statistics summary of the count and total price, all kept as
 * strings.
 */
package com.landarex.app.manage.type;

import java.util.ArrayList;

/**
 * 订单列表
 */
public class OrderList {
	public Statistics statistics;
	public ArrayList<OrderFood> items;

	public class Statistics {
        /**
         * Unlike totalPrice, sum starts as null.
         */
        public String sum;
        public String totalPrice = "";
	}

	public class OrderFood {
		public String createTime = "";
		public String price = "";
		public String relationTel = "";
		public String relation = "";
		public String id = "";
		public String orderState = "";
	}
}
