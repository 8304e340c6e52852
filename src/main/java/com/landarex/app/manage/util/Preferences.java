/*
 * Groups app-wide values: a debug flag, a version-code lookup, and nested holders for broadcast
 * actions, local value keys and intent extra keys. The nested classes are inner classes, but their
 * static final String fields are compile-time constants. Callers can read them as
 * Preferences.LOCAL.TOKEN without any instance.
 */
package com.landarex.app.manage.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class Preferences {
	/**
	 * 调试开关
	 */
	public static final Boolean DEBUG = true;

	/**
	 * Returns this app's versionCode as a decimal string. If the package manager cannot find the
	 * app's own package, it returns "0".
	 */
	public static String getVersionCode(Context context) {
		String versionCode;
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionCode = pi.versionCode + "";
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			versionCode = "0";
		}
		return versionCode;
	}

	public class REQUEST_CODE {

	}

	public class FILE {

	}

	/**
	 * Action strings for broadcasts. A sender and a receiver only match when both use the same
	 * constant, so changing a value must be done in one place.
	 */
	public class BROADCAST_ACTION {
		/**
		 * 接收订单消息广播的action
		 */
		public static final String MSG = "com.landarex_manamge3.takeout.msg";
		/**
		 * 外卖单推送确认的action
		 */
		public static final String TAKEOUT_SURE = "com.landarex_manamge3.takeout.sure";
		/**
		 * 用户退出登录
		 */
		public static final String USER_SIGNOUT = "com.landarex_manamge3.user.signout";
		/**
		 * 回复评论
		 */
		public static final String SHOP_REPLY = "com.landarex_manamge3.shop.reply";
		/**
		 * 店铺类型
		 */
		public static final String SHOP_TYPE = "com.landarex_manamge3.type";
		/**
		 * 绑定推送
		 */
		public static final String BINDPUSH = "com.landarex_manamge3.bindpush";
		/**
		 * 接收到推送设置已经绑定
		 */
		public static final String PUSHONBIND = "com.landarex_manamge3.takeout.pushonbind";
		/**
		 * 解绑推送
		 */
		public static final String UNBINDPUSH = "com.landarex_manamge3.unbindpush";
		// 广播添加银行卡分类成功，返回结果
		public static final String BANK_CATEGORY = "com.landarex_manamge3.bank_category";
		/**
		 * 地图选点的广播
		 */
		public static final String MAP_PICKER = "com.landarex_manamge3.map.picker";
		/**
		 * 食品分类设置好之后返回
		 */
		public static final String FOOD_CATEGORY = "com.landarex_manamge3.food_category";

	}

	/**
	 * Keys for values kept on the device, such as the user id, token, shop id and IMEI. Changing a
	 * key string means lookups no longer find data saved under the old string.
	 */
	public class LOCAL {
		/**
		 * 地址,方便显示
		 */
		public static final String URL = "local.url";
		/**
		 * 是否新用户
		 */
		public static final String FIRSTRUN = "local.kdd_manamge3.firstrun";
		/**
		 * 用户id
		 */
		public static final String USERID = "local.kdd_manamge3.id";
		/**
		 * 用户授权码
		 */
		public static final String TOKEN = "local.kdd_manamge3.token";
		public static final String SHOPID = "local.kdd_manamge3.shop.id";
		public static final String FOOD_CATEGORY = "local.kdd_manamge3.food_category";
		/**
		 * 银行资料（卡类型)
		 */
		public static final String BANK_CATEGORY = "local.kdd_manamge3.bank_category";
		/**
		 * 设备的imei
		 */
		public static final String IMEI = "local.imei";
	}

	/**
	 * Extra names used to pass the token, push channel and user ids, push data codes and map point
	 * fields between components. Whoever puts an extra and whoever reads it must use the same key.
	 */
	public class INTENT_EXTRA {
		/***
		 * 用户授权码
		 */
		public static final String TOKEN = "intent.kdd_manamge3.token";
		/**
		 * 推送的channelid
		 */
		public static final String PUSH_CHANNEL_ID = "intent.kdd_manamge3.push.channelid";
		/**
		 * 推送的userid
		 */
		public static final String PUSH_USER_ID = "intent.kdd_manamge3.push.userid";
		/**
		 * Carries a code delivered with push data. Its comment-free siblings below follow the same
		 * naming pattern.
		 */
		public static final String PUSH_DATA_CODE = "intent.kdd_manamge3.push.data.code";
		/**
		 * 地图的某个点
		 */
		public static final String MAP_LAT = "intent.kdd_manamge3.map.lat";
		/**
		 * Longitude paired with MAP_LAT. The area, address, zoom, title, points and marker tip
		 * keys below describe the same map point.
		 */
		public static final String MAP_LNG = "intent.kdd_manamge3.map.lng";
		public static final String MAP_AREA = "intent.kdd_manamge3.map.area";
		public static final String MAP_ADDRESS = "intent.kdd_manamge3map.addr";
		public static final String MAP_ZOOM = "intent.kdd_manamge3.map.zoom";
		public static final String MAP_TITLE = "intent.kdd_manamge3.map.title";
		public static final String MAP_POINTS = "intent.kdd_manamge3.map.points";
		public static final String MAP_MARKER_TIP = "intent.kdd_manamge3.map.marker.tip";
	}
}
