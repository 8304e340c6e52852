/*
 * Holds a single notice text, which is null until assigned.
 */
package com.landarex.app.manage.type;

/**
 * 公告
 */
public class Notice {
	public String notice;
}
