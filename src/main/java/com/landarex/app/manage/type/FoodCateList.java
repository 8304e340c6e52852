/*
 * Wraps a list of dish category records in which every field is a string that starts empty.
 */
package com.landarex.app.manage.type;

import java.util.ArrayList;

/**
 * 菜品类别列表
 */
public class FoodCateList {
	/**
	 * FoodCateList2 has the same record shape, but its list field is named info instead of items.
	 */
	public ArrayList<FoodCate> items;

	public class FoodCate {
		public String id = "";
		public String shopId = "";
		public String name = "";
		public String state = "";
		public String orderNum = "";
		public String foodCount = "";
		public String creatorId = "";
		public String creator = "";
		public String createTime = "";
		public String modifierId = "";
		public String modifier = "";
		public String modifyTime = "";
		public String forOrder = "";
	}
}
