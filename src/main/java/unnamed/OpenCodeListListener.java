/*
 * Opens the code list screen from the code view screen, using an explicit Intent built on the
 * activity's mContext.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.code.CodeListActivity;
import com.landarex.app.manage.code.CodeViewActivity;

public final class OpenCodeListListener implements View.OnClickListener {
	final CodeViewActivity activity;
	public OpenCodeListListener(CodeViewActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, CodeListActivity.class);
		activity.startActivity(intent);
	}
}
