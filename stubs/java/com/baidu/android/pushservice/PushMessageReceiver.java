// Stand-in for com.baidu.android.pushservice.PushMessageReceiver (Baidu push SDK): hands the PushManager reports to onBind/onUnbind.
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String method = intent.getStringExtra(PushManager.EXTRA_METHOD);
		int errorCode = intent.getIntExtra(PushManager.EXTRA_ERROR_CODE, 0);
		String requestId = intent.getStringExtra(PushManager.EXTRA_REQUEST_ID);
		if (PushManager.METHOD_BIND.equals(method)) {
			onBind(context, errorCode, intent.getStringExtra(PushManager.EXTRA_APPID),
					intent.getStringExtra(PushManager.EXTRA_USER_ID),
					intent.getStringExtra(PushManager.EXTRA_CHANNEL_ID), requestId);
		} else if (PushManager.METHOD_UNBIND.equals(method)) {
			onUnbind(context, errorCode, requestId);
		}
	}

	public abstract void onBind(Context context, int errorCode, String appid, String userId, String channelId,
			String requestId);

	public void onUnbind(Context context, int errorCode, String requestId) {
	}
}
