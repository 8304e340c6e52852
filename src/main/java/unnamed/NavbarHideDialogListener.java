package unnamed;

import android.view.View;

import com.landarex.app.manage.widget.NavbarActivity;

/**
 * Hides the dialog view. It is set to GONE, and the view is kept for reuse.
 */
public final class NavbarHideDialogListener implements View.OnClickListener {
    final NavbarActivity activity;

    public NavbarHideDialogListener(NavbarActivity navbarActivity) {
        this.activity = navbarActivity;
    }

    public final void onClick(View view) {
        this.activity.getDialog().setVisibility(View.GONE);
    }
}
