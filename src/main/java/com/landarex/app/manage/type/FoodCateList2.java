/*
 * Holds the same dish category record as FoodCateList, except that the list field is named info.
 */
package com.landarex.app.manage.type;

import java.util.ArrayList;

/**
 * 菜品类别列表
 */
public class FoodCateList2 {
	/**
	 * Starts as null, and nothing here creates the list, so it must be assigned before use.
	 */
	public ArrayList<FoodCate> info;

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
