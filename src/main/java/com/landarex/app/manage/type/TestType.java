/*
 * Holds one title string, explicitly set to null.
 */
package com.landarex.app.manage.type;

public class TestType {
	public String title = null;
}
