/*
 * Shop profile of string fields, with a nested pair of value and display name for all-hours
 * opening and an array of time intervals.
 */
package com.landarex.app.manage.type;

/**
 * 店铺信息
 */
public class ShopInfo {
	public String shopName = "";
	public String location = "";
	public String address = "";
	public String email = "";
	public String mobile = "";
	public String phone = "";
	public String busInfo = "";
	public String shopHours = "";
	public IsOpen isOpenAllHours;
	/**
	 * Starts as null, unlike the empty-string fields above.
	 */
	public String[] timeInterval;

	public class IsOpen {
		public String value = "";
		public String displayName = "";
	}
}
