/*
 * Wraps a serializable list of dish records, each a flat set of string fields covering price,
 * pictures, recommendation, meal-period flags and audit data.
 */
package com.landarex.app.manage.type;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 菜品列表
 */
public class FoodList implements Serializable{
	public ArrayList<Food> items;

	/**
	 * As a non-static inner class, each Food holds a reference to its enclosing FoodList, so
	 * serializing a Food also serializes that list.
	 */
	public class Food implements Serializable{
		public String createTime = "";
		/**
		 * Price and originalPrice are strings, so any arithmetic on them needs parsing first.
		 */
		public String price = "";
		public String relationTel = "";
		public String relation = "";
		public String id = "";
		public String orderState = "";
		public String foodCategoryId = "";
		public String shopId = "";
		public String name = "";
		public String nameAlias = "";
		public String state = "";
		public String orderNum = "";
		public String originalPrice = "";
		public String picture = "";
		public String qrcode = "";
		public String isRecommend = "";
		public String recommendNum = "";
		public String isOutMeal = "";
		public String isBreak = "";
		public String isLunck = "";
		public String isDinner = "";
		public String isNight = "";
		public String content = "";
		public String creatorId = "";
		public String creator = "";
		public String modifierId = "";
		public String modifier = "";
		public String modifyTime = "";
		public String categoryName = "";
		public String flag = "";
	}
}
