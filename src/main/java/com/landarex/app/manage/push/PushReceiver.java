/*
 * Handles the push-binding callback: on success it broadcasts the user and channel ids with the
 * PUSHONBIND action, and a failed binding sends nothing.
 */
package com.landarex.app.manage.push;

import android.content.Context;
import android.content.Intent;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.landarex.app.manage.util.Preferences;

/**
 * The app's push message receiver: tells the app the ids of a successful binding, which
 * MainActivityReceiver then sends to the server.
 */
public class PushReceiver extends PushMessageReceiver {

	@Override
	public void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId) {
		// 0 is a successful binding.
		if (errorCode == 0) {
			Intent intent = new Intent(Preferences.BROADCAST_ACTION.PUSHONBIND);
			intent.putExtra(Preferences.INTENT_EXTRA.PUSH_USER_ID, userId);
			intent.putExtra(Preferences.INTENT_EXTRA.PUSH_CHANNEL_ID, channelId);
			// Sent through the context, so any receiver registered for the action gets it.
			context.sendBroadcast(intent);
		}
	}
}
