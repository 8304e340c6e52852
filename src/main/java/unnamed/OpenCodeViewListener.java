/*
 * Opens the code view screen from the main screen, using an explicit Intent built on the
 * activity's mContext.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.MainActivity;
import com.landarex.app.manage.code.CodeViewActivity;

public final class OpenCodeViewListener implements View.OnClickListener {
	final MainActivity mainActivity;
	public OpenCodeViewListener(MainActivity activity) {
		this.mainActivity = activity;
	}
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(mainActivity.mContext, CodeViewActivity.class);
		mainActivity.startActivity(intent);
	}
}
