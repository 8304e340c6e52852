/*
 * Reads the clicked MoreList view's tag as an Integer position; a missing or non-Integer tag makes
 * the click throw.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.list.MoreList;

public final class MoreListClickListener implements View.OnClickListener {
    final MoreList moreList;

    public MoreListClickListener(MoreList moreList) {
        this.moreList = moreList;
    }

    @Override
    public final void onClick(View view) {
        int position = ((Integer) view.getTag()).intValue();
    }
}
