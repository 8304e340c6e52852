/*
 * Reloads the reply list when the reply broadcast arrives. It first stores the sent type in
 * listType and the status in listFlag. A missing type defaults to 1 and a missing status defaults
 * to 0.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.manage.reply.ReplyListActivity;

public final class ReplyTypeReceiver extends BroadcastReceiver {

    final ReplyListActivity activity;

    public ReplyTypeReceiver(ReplyListActivity replyListActivity) {
        this.activity = replyListActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.landarex_manamge3.shop.reply")) {
            this.activity.listType = intent.getIntExtra("type", 1);
            this.activity.listFlag = intent.getIntExtra("status", 0);
            this.activity.commentList.Bytype(this.activity.listType, this.activity.listFlag);
        }
    }
}
