/*
 * Category record whose text form is its name.
 */
package com.landarex.app.manage.type;

/**
 * 分类号码
 */
public class CategoryType {
	public int id;
	public String name;

	public String toString() {
		// Throws NullPointerException if name was never set, because name starts as null.
		return name.toString();
	}
}
