/*
 * Back button handler that finishes the navbar activity, so the screen below it on the back stack
 * shows again.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.widget.NavbarActivity;

public final class NavbarBackListener implements View.OnClickListener {
    final NavbarActivity activity;

    public NavbarBackListener(NavbarActivity navbarActivity) {
        this.activity = navbarActivity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
