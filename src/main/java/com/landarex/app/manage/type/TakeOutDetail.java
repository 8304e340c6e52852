/*
 * Describes one takeout order as header strings, a list of meal lines and a list of typed time
 * entries.
 */
package com.landarex.app.manage.type;

import java.util.ArrayList;

/**
 * 外卖详情
 */
public class TakeOutDetail {
	public String id = "";
	public String totalPrice = "";
	public String createTime = "";
	public String mealTime = "";
	public String remark = "";
	public String deliveryAddr = "";
	public String relationTel = "";
	public String relation = "";
	public String invoiceTitle = "";
	public String creator = "";
    public ArrayList<MealMenu> menu;
    public ArrayList<Time> time;
    /**
     * Like pics in MealMenu, orderState starts as null rather than as an empty string.
     */
    public String orderState;

	public class MealMenu {
		public String num = "";
		public String price = "";
		public String mealName = "";
        public String pics;
	}

	public class Time {
        public String time;
        public String type;
	}
}
