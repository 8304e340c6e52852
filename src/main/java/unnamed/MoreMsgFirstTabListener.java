/*
 * Click handler for the first of two tabs on MoreMsgListActivity. It writes straight into the
 * activity's public buttons, views and moreList, holding no state of its own.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.user.MoreMsgListActivity;

/**
 * Selects the first tab: highlight colours swapped, firstView shown, secondView gone, list
 * filtered by status 0.
 */
public final class MoreMsgFirstTabListener implements View.OnClickListener {
    final MoreMsgListActivity activity;

    public MoreMsgFirstTabListener(MoreMsgListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // MoreMsgSecondTabListener gives these same two colour resources to the buttons the other
        // way round.
        activity.leftButton.setTextColor(activity.getResources().getColor(0x7f09000b));
        activity.rightButton.setTextColor(activity.getResources().getColor(0x7f090007));
        activity.firstView.setVisibility(View.VISIBLE);
        activity.secondView.setVisibility(View.GONE);
        activity.moreList.ByStatus(0);
    }
}
