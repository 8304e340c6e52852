/*
 * Reads the clicked CommentList view's tag as an Integer position; a null tag or one of another
 * type makes the click throw.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.list.CommentList;

public final class CommentListClickListener implements View.OnClickListener {
    final CommentList commentList;

    public CommentListClickListener(CommentList commentList) {
        this.commentList = commentList;
    }

    @Override
    public final void onClick(View view) {
        int position = ((Integer) view.getTag()).intValue();
    }
}
