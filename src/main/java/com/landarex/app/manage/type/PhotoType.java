/*
 * Holds a single photo string, which is null until assigned.
 */
package com.landarex.app.manage.type;

/**
 * 图片
 */
public class PhotoType {
	public String photo;
}
