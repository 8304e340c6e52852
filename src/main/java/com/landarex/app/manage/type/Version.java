/*
 * Version record in which force and isForceUpd are two separate int fields, each 0 until assigned.
 */
package com.landarex.app.manage.type;

/**
 * 版本信息
 */
public class Version {
	public int id;
	public String version;
	public String updateLog;
	public String downloadUrl;
	public String pkgName;
	public int force;
	public int isForceUpd; //是否强制更新
	public String welcome;//欢迎标语
}
