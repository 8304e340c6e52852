/*
 * Wraps a list of shop categories, each a record of string fields, and both levels implement
 * Serializable.
 */
package com.landarex.app.manage.type;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 分类列表
 */
public class CategoryList implements Serializable{
	public ArrayList<Category> items;
	/**
	 * As a non-static inner class, each Category holds a reference to its enclosing CategoryList,
	 * so the outer class must be Serializable too.
	 */
	public class Category implements Serializable{
		public String id="";
		public String shop_id="";
		public String name="";
		public String status="";
		public String create_time="";
		public String forOrder="";
	}
}
