/*
 * Handles the reply to a photo upload: it parses a `PhotoType`, keeps both a full display URL and
 * the relative path, then shows the photo or a placeholder. The relative path is the one later
 * submitted with the food form.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.R;
import com.landarex.app.manage.set.FoodSetOneActivity;
import com.landarex.app.manage.type.PhotoType;
import com.landarex.app.manage.util.AsyncImageUtils;
import com.mslibs.api.CallBack;

/**
 * The Class FoodPhotoLoadCallBack.
 */
public final class FoodPhotoLoadCallBack extends CallBack {

	/** The activity. */
	final FoodSetOneActivity activity;

	/**
	 * Instantiates a new food photo load call back.
	 *
	 * @param activity the activity
	 */
	public FoodPhotoLoadCallBack(FoodSetOneActivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see com.mslibs.api.CallBack#onSuccess(java.lang.String)
	 */
	@Override
	public final void onSuccess(String strResult) {

		Gson gson = new Gson();
		try {

			PhotoType photoType = gson.fromJson(strResult, PhotoType.class);
			// Display URL = base URL + relative path. A null `photo` would make this the base
			// followed by "null", but in that case the view shows the placeholder instead.
			FoodSetOneActivity.setPhotoPath(activity, System.getProperty("photo.base.url", "http://203.0.113.15/") + photoType.photo);
			// `SubmitFoodSetListener` sends this value as the food's picture.
			FoodSetOneActivity.setUploadPath(activity, photoType.photo);
			// An empty or null photo falls to the placeholder image.
			if (!TextUtils.isEmpty(photoType.photo)) {
				activity.getMetricsDensity();


				AsyncImageUtils.setImagePicasso(activity.mContext,
						FoodSetOneActivity.getPhotoView(activity),
						FoodSetOneActivity.getPhotoPath(activity),
						R.drawable.back_icon_photo);
			} else {

				FoodSetOneActivity.getPhotoView(activity).setImageResource(
						R.drawable.back_icon_photo);
			}

		} catch (JsonSyntaxException e) {
			// Parse failures are only logged; the stored paths keep their previous values.
			e.printStackTrace();
		}

	}

	/* (non-Javadoc)
	 * @see com.mslibs.api.CallBack#onFailure(java.lang.String)
	 */
	@Override
	public final void onFailure(String errorMsg) {
		super.onFailure(errorMsg);
		if (errorMsg != null && errorMsg.length() > 0) {
			activity.showMessage(errorMsg);
		}
	}

}
