/*
 * Switches the code list screen to its second tab. The second tab's label and indicator are shown
 * as active and the first's as inactive, then codeList.Bytype is called with 2.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.code.CodeListActivity;

// 打开第二个TAB列表
public final class CodeListSecondTabListener implements View.OnClickListener {   
    final CodeListActivity activity;
    public CodeListSecondTabListener(CodeListActivity context) {
        this.activity = context;
    }
    @Override
    public final void onClick(View v) {
        activity.secondTabButton.setTextColor(activity.getResources().getColor(2131296267));
        activity.firstTabButton.setTextColor(activity.getResources().getColor(2131296263));
        // GONE also frees the layout space of the hidden first indicator.
        activity.firstTabIndicator.setVisibility(View.GONE);
        activity.secondTabIndicator.setVisibility(View.VISIBLE);
        activity.codeList.Bytype(2);
    }
}
