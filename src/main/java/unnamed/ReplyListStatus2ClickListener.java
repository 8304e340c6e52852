/*
 * Selects the third status filter of the reply list. fifthTabButton gets colour 2131296267, and
 * the third and fourth buttons get 2131296263. commentList then reloads with status 2, using list
 * type 1 when pageIndex is 1 and type 2 otherwise. The order of the colour calls does not affect
 * the result.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.reply.ReplyListActivity;

public final class ReplyListStatus2ClickListener implements View.OnClickListener {

    final ReplyListActivity activity;

    public ReplyListStatus2ClickListener(ReplyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.thirdTabButton.setTextColor(this.activity.getResources().getColor(2131296263));
        this.activity.fifthTabButton.setTextColor(this.activity.getResources().getColor(2131296267));
        this.activity.fourthTabButton.setTextColor(this.activity.getResources().getColor(2131296263));
        if (this.activity.pageIndex == 1) {
            this.activity.commentList.Bytype(1, 2);
        } else {
            this.activity.commentList.Bytype(2, 2);
        }
    }
}
