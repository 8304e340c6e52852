/*
 * Click handler for the second of two tabs on MoreMsgListActivity. It writes straight into the
 * activity's public buttons, views and moreList, holding no state of its own.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.user.MoreMsgListActivity;

/**
 * Mirror of MoreMsgFirstTabListener. It selects the second tab and filters the list by status 1.
 * Keep both listeners in step.
 */
public final class MoreMsgSecondTabListener implements View.OnClickListener {
    final MoreMsgListActivity activity;

    public MoreMsgSecondTabListener(MoreMsgListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.rightButton.setTextColor(activity.getResources().getColor(0x7f09000b));
        activity.leftButton.setTextColor(activity.getResources().getColor(0x7f090007));
        activity.firstView.setVisibility(View.GONE);
        activity.secondView.setVisibility(View.VISIBLE);
        // Status 1 here, where the first tab passes 0; moreList.ByStatus decides what each value
        // selects.
        activity.moreList.ByStatus(1);
    }
}
