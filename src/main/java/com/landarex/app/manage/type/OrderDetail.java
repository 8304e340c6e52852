/*
 * Describes one order as header fields plus a list of menu lines, each with a quantity, price,
 * name and pictures.
 */
package com.landarex.app.manage.type;

import java.util.ArrayList;

/**
 * 订单详情
 */
public class OrderDetail {
	public String createTime = "";
	public String price = "";
	public String consumeTime = "";
	public String remark = "";
	public String relationTel = "";
	public String roomName = "";
	public String billForm = "";
	public String relation = "";
	public String dinerNum = "";
	public String id = "";
    public String orderState = "";
    /**
     * roomType, roomNo and confirm_time start as null, unlike the empty-string fields above.
     */
    public String roomType;
    public String roomNo;
    public String confirm_time;
    public ArrayList<OrderMenu> menu;

	public class OrderMenu {
		public String num = "";
		public String price = "";
		public String foodName = "";
		public String pics = "";
	}
}
