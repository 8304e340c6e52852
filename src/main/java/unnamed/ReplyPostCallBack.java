package unnamed;

import android.content.Intent;

import com.landarex.app.manage.reply.ReplyViewActivity;
import com.mslibs.api.CallBack;

public final class ReplyPostCallBack extends CallBack{
	public ReplyPostCallBack(ReplyViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFailure(String paramString) {
		super.onFailure(paramString);
		// Null or empty failure messages are not shown.
		if ((paramString != null) && (paramString.length() > 0)) {
			this.activity.showMessage(paramString);
		}
	}

	@Override
	public final void onSuccess(String paramString) {
		this.activity.showMessage("评论回复成功");
		new StringBuilder(String.valueOf(this.activity.replyType)).append("------").append(this.activity.replyStatus).toString();
		// The broadcast is sent before finish so ReplyTypeReceiver can reload the list with this
		// reply's type and status.
		Intent intent = new Intent("com.landarex_manamge3.shop.reply");
		intent.putExtra("type", this.activity.replyType);
		intent.putExtra("status", this.activity.replyStatus);
		this.activity.sendBroadcast(intent);
		this.activity.finish();
	}
	final ReplyViewActivity activity;
}
