/*
 * Switches the code list screen to its first tab. The first tab's label and indicator are shown as
 * active and the second's as inactive, then codeList.Bytype is called with 1.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.code.CodeListActivity;

// 打开第一个Tab列表
public final class CodeListFirstTabListener implements View.OnClickListener {   
    final CodeListActivity activity;
    public CodeListFirstTabListener(CodeListActivity context) {
        this.activity = context;
    }
    @Override
    public final void onClick(View v) {
        activity.firstTabButton.setTextColor(activity.getResources().getColor(2131296267));
        // The same two colour resources are used, swapped, by the second tab's listener.
        activity.secondTabButton.setTextColor(activity.getResources().getColor(2131296263));
        activity.firstTabIndicator.setVisibility(View.VISIBLE);
        activity.secondTabIndicator.setVisibility(View.GONE);
        activity.codeList.Bytype(1);
    }
}
