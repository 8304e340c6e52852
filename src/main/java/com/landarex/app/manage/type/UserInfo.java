/*
 * User profile of string fields, including a token; shopId and shop_id are separate fields, so
 * they can hold different values.
 */
package com.landarex.app.manage.type;

/**
 * 用户信息
 */
public class UserInfo {
	public String id = "";
	public String name = "";
	public String shopId = "";
	public String status = "";
	public String address = "";
	public String token = "";
	public String avatar;
	public String mobile;
	public String phone;
	public String busInfo;
    public String shop_id;
    public String province;
    public String city;
    public String area;
}
