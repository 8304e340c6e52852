// Stand-in for com.baidu.android.pushservice.PushManager (Baidu push SDK): binds at once and reports to the app's PushMessageReceiver.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;

import java.util.Random;

public class PushManager {

	static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";
	static final String EXTRA_METHOD = "method";
	static final String EXTRA_ERROR_CODE = "error_msg";
	static final String EXTRA_APPID = "appid";
	static final String EXTRA_USER_ID = "user_id";
	static final String EXTRA_CHANNEL_ID = "channel_id";
	static final String EXTRA_REQUEST_ID = "request_id";
	static final String METHOD_BIND = "method_bind";
	static final String METHOD_UNBIND = "method_unbind";

	private static final Random random = new Random();
	// Made at the first bind and kept for the life of the process, as the service keeps them.
	private static String appId;
	private static String userId;
	private static String channelId;

	private static String number() {
		return String.valueOf(random.nextLong() & Long.MAX_VALUE);
	}

	private static Intent report(Context context, String method) {
		Intent intent = new Intent(ACTION_RECEIVE);
		intent.setPackage(context.getPackageName());
		intent.putExtra(EXTRA_METHOD, method);
		intent.putExtra(EXTRA_ERROR_CODE, 0);
		intent.putExtra(EXTRA_REQUEST_ID, number());
		return intent;
	}

	/** Binds (the login type and API key are not checked) and reports the binding with error code 0. */
	public static void startWork(Context context, int loginType, String apiKey) {
		if (userId == null) {
			appId = String.valueOf(random.nextInt(10000000));
			userId = number();
			channelId = number();
		}
		Intent intent = report(context, METHOD_BIND);
		intent.putExtra(EXTRA_APPID, appId);
		intent.putExtra(EXTRA_USER_ID, userId);
		intent.putExtra(EXTRA_CHANNEL_ID, channelId);
		context.sendBroadcast(intent);
	}

	/** Unbinds and reports it with error code 0. */
	public static void stopWork(Context context) {
		context.sendBroadcast(report(context, METHOD_UNBIND));
	}
}
