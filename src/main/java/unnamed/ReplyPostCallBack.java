/*
 * Handles the result of posting a reply. On failure, the server's message is shown unless it is
 * null or empty. On success, it shows "评论回复成功", broadcasts the reply action with the activity's
 * replyType and replyStatus, and finishes the screen.
 */
package unnamed;

import android.content.Intent;

import com.landarex.app.manage.reply.ReplyViewActivity;
import com.mslibs.api.CallBack;

public final class ReplyPostCallBack extends CallBack{
	public ReplyPostCallBack(ReplyViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFailure(String message) {
		super.onFailure(message);
		if ((message != null) && (message.length() > 0)) {
			this.activity.showMessage(message);
		}
	}

	@Override
	public final void onSuccess(String response) {
		this.activity.showMessage("评论回复成功");
		// ReplyTypeReceiver listens for this action and reloads the reply list using these two
		// extras.
		Intent intent = new Intent("com.landarex_manamge3.shop.reply");
		intent.putExtra("type", this.activity.replyType);
		intent.putExtra("status", this.activity.replyStatus);
		this.activity.sendBroadcast(intent);
		this.activity.finish();
	}
	final ReplyViewActivity activity;
}
