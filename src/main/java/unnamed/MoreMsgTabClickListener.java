package unnamed;

import android.view.View;

import com.landarex.app.manage.user.MoreMsgListActivity;

/**
 * Selects the first tab: highlight colours swapped, firstView shown, secondView gone (8), list
 * filtered by status 0.
 */
public final class MoreMsgTabClickListener implements View.OnClickListener {
    final MoreMsgListActivity activity;

    public MoreMsgTabClickListener(MoreMsgListActivity activtity1) {
        super();
        activity = activtity1;
    }

    @Override
    public final void onClick(View view) {
        activity.leftButton.setTextColor(activity.getResources().getColor(0x7f09000b));
        activity.rightButton.setTextColor(activity.getResources().getColor(0x7f090007));
        activity.firstView.setVisibility(0);
        activity.secondView.setVisibility(8);
        activity.moreList.ByStatus(0);
    }
}
