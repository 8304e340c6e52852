/*
 * Reads a clicked CodeList view's tag as an Integer position; a null or non-Integer tag makes the
 * click throw.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.list.CodeList;

public final class CodeListClickListener implements View.OnClickListener {
    final CodeList codeList;

    public CodeListClickListener(CodeList codeList) {
        this.codeList = codeList;
    }

    @Override
    public final void onClick(View view) {
        int position = ((Integer) view.getTag()).intValue();
    }
}
