/*
 * Selects the first status filter of the reply list. thirdTabButton gets colour 2131296267, and
 * the fourth and fifth buttons get 2131296263. commentList then reloads with status 0, using list
 * type 1 when pageIndex is 1 and type 2 for any other page.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.reply.ReplyListActivity;

public final class ReplyListStatus0ClickListener implements View.OnClickListener {
	public ReplyListStatus0ClickListener(ReplyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.thirdTabButton.setTextColor(this.activity.getResources().getColor(2131296267));
		this.activity.fourthTabButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.fifthTabButton.setTextColor(this.activity.getResources().getColor(2131296263));
		if (this.activity.pageIndex == 1) {
			this.activity.commentList.Bytype(1, 0);
		} else {
			this.activity.commentList.Bytype(2, 0);
		}
	}
	final ReplyListActivity activity;
}
