/*
 * Switches the reply list to its first page. firstTabButton gets colour 2131296267, filterPanel is
 * shown, filterBar is hidden and the status buttons are reset to the first status. The list
 * reloads with type 1 and status 0 only when pageIndex was not already 1. pageIndex is then set to
 * 1, so the status listeners use type 1.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.reply.ReplyListActivity;

public final class ReplyListTab0ClickListener implements View.OnClickListener {
	public ReplyListTab0ClickListener(ReplyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.firstTabButton.setTextColor(this.activity.getResources().getColor(2131296267));
		this.activity.secondTabButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.filterPanel.setVisibility(View.VISIBLE);
		this.activity.filterBar.setVisibility(View.GONE);
		this.activity.thirdTabButton.setTextColor(this.activity.getResources().getColor(2131296267));
		this.activity.fourthTabButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.fifthTabButton.setTextColor(this.activity.getResources().getColor(2131296263));
		if (this.activity.pageIndex != 1) {
			this.activity.commentList.Bytype(1, 0);
			this.activity.pageIndex = 1;
		}
	}
	final ReplyListActivity activity;
}
