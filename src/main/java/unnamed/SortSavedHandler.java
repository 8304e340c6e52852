/*
 * Reacts to the server's reply to a sort save on ShopSortAcivity: success broadcasts selectedType
 * and closes the screen, and failure shows any non-empty message.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.shop.ShopSortAcivity;
import com.mslibs.api.CallBack;

public final class SortSavedHandler extends CallBack {

	final ShopSortAcivity activity;

	public SortSavedHandler(ShopSortAcivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String content) {
		try {
			// Sent before finish(), carrying selectedType under the "type" extra.
			Intent localIntent = new Intent("com.landarex_manamge3.type");
			localIntent.putExtra("type", activity.selectedType);
			activity.sendBroadcast(localIntent);
			activity.mActivity.finish();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(String message) {
		super.onFailure(message);
		if (message != null && message.length() > 0) {
			activity.showMessage(message);
		}
	}

}
