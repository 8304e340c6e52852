/*
 * Listener that NavbarActivity puts on its dialog panel, so taps on the panel are taken there
 * without any action.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.widget.NavbarActivity;

/**
 * Does nothing. Attached with setOnClickListener, it still makes the view clickable.
 */
public final class NavbarPanelNoopListener implements View.OnClickListener {
	final NavbarActivity activity;

	public NavbarPanelNoopListener(NavbarActivity navbarActivity) {
		this.activity = navbarActivity;
	}

	public final void onClick(View view) {
	}
}
