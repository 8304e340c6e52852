/*
 * Holds constants shared across the app: a key, screen and login type codes, an app id and the
 * cache directory name. Interface fields are implicitly public static final.
 */
package com.landarex.app.manage.util;

public interface Constant {

	/**
	 *  RC4加密的key值
	 */
	String RC4_KEY = "YOUR_RC4_KEY";
	
	int SCREEN_TYPE_ORDER = 0;
	
	int SCREEN_TYPE_TAKEOUT = 1;
	
	// 文件缓存目录
	String FILE_DIR_CACHE = "kddCache";
	
	int loginType = 0;
	
    String APP_ID = "YOUR_WECHAT_APP_ID";  
    int LOGIN_NORMAL = 0;
    int LOGIN_TYPE_SINA = 1;
    int LOGIN_TYPE_QQ = 2;
}
