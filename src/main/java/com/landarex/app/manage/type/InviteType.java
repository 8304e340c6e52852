/*
 * Invitation record of plain string fields with no logic, all null by default.
 */
package com.landarex.app.manage.type;

/**
 * 邀请信息
 */
public class InviteType {
	public String id;
	public String nickname;
	public String realName;
	public String gender;
}
