/*
 * Area record whose text form is its name.
 */
package com.landarex.app.manage.type;

/**
 * 区域信息
 */
public class AreaType {
	public int id;
	public String name;

	public String toString() {
		// Throws NullPointerException if name was never set, because name starts as null.
		return name.toString();
	}
}
