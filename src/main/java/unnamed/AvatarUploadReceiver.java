package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.set.FoodSetOneActivity;

/**
 * Uploads the temporary photo when an "avatar" broadcast carries an image path.
 */
public final class AvatarUploadReceiver extends BroadcastReceiver {

	/** The activity. */
	final FoodSetOneActivity activity;

	/**
	 * Instantiates a new avatar upload receiver.
	 *
	 * @param activity the activity
	 */
	public AvatarUploadReceiver(FoodSetOneActivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
	 */
	@Override
	public final void onReceive(Context context, Intent intent) {

		// Every action other than "avatar" is ignored.
		if (intent.getAction().equals("avatar") == false) {
			return;
		}

		// This extra only decides whether to upload. The file sent is always the activity's temp
		// photo file, not the path in the broadcast.
		String pathName = intent.getStringExtra("image-path");

		if (pathName != null) {
			new Api(activity.uploadCallBack).upload(FoodSetOneActivity
					.getTempPhotoFile(activity).getPath());
		}
	}
}
