/*
 * Switches the reply list to its second page. secondTabButton gets colour 2131296267, filterPanel
 * is hidden, filterBar is shown and the status buttons are reset to the first status. The list
 * reloads with type 2 and status 0 only when pageIndex was not already 2. pageIndex is then set to
 * 2, so the status listeners use type 2.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.reply.ReplyListActivity;

public final class ReplyListTab1ClickListener implements View.OnClickListener {
	public ReplyListTab1ClickListener(ReplyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.secondTabButton.setTextColor(this.activity.getResources().getColor(2131296267));
		this.activity.firstTabButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.filterPanel.setVisibility(View.GONE);
		this.activity.filterBar.setVisibility(View.VISIBLE);
		this.activity.thirdTabButton.setTextColor(this.activity.getResources().getColor(2131296267));
		this.activity.fourthTabButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.fifthTabButton.setTextColor(this.activity.getResources().getColor(2131296263));
		if (this.activity.pageIndex != 2) {
			this.activity.commentList.Bytype(2, 0);
			this.activity.pageIndex = 2;
		}
	}
	final ReplyListActivity activity;
}
