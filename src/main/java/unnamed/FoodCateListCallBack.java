/*
 * Turns a category-list JSON reply into the category spinner's data and, in edit mode, fills the
 * food form from the food passed in the launching intent. The parsed list is stored on the
 * activity, and `foodCates` and `spinnerAdapter` are both built from it. `SubmitFoodSetListener`
 * later reads the category id back through `spinnerAdapter`, so spinner positions must match
 * `foodCates` indices. After a successful reply the loading overlay is dismissed even if parsing
 * failed. A failed request only shows a non-empty error message.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.R;
import com.landarex.app.manage.set.FoodSetOneActivity;
import com.landarex.app.manage.type.FoodCateList;
import com.landarex.app.manage.type.FoodList.Food;
import com.landarex.app.manage.util.AsyncImageUtils;
import com.landarex.app.manage.widget.FLActivity;
import com.landarex.app.manage.widget.MySpinnerAdapter;
import com.mslibs.api.CallBack;

/**
 * Fills the category spinner and, when editing, the form with the passed food.
 */
public final class FoodCateListCallBack extends CallBack {

	/** The activity. */
	final FoodSetOneActivity activity;

	/**
	 * Instantiates a new food cate list call back.
	 *
	 * @param activity the activity
	 */
	public FoodCateListCallBack(FoodSetOneActivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see com.mslibs.api.CallBack#onSuccess(java.lang.String)
	 */
	@Override
	public final void onSuccess(final String strResult) {

		Gson gson = new Gson();
		try {

			// Malformed JSON throws `JsonSyntaxException` here, which skips every later step, so
			// neither the adapter nor the form is set up.
			FoodSetOneActivity.setFoodCateList(activity, gson.fromJson(strResult, FoodCateList.class));
			activity.foodCates = FoodSetOneActivity.getFoodCateList(activity).items;
			// The adapter wraps the same `foodCates` list, so spinner position i is category i;
			// the selection loop below depends on this.
			activity.spinnerAdapter = new MySpinnerAdapter(activity.mContext,
					activity.foodCates);
			FoodSetOneActivity.getCategorySpinner(activity).setAdapter(
					activity.spinnerAdapter);
			activity.foodCates.size();
			Intent intent = activity.getIntent();
			// A missing "dotype" defaults to 1, which is add mode. Only 2 prefills the form, and
			// `SubmitFoodSetListener` uses the same value to choose between add and modify.
			FoodSetOneActivity.setDoType(activity, intent.getIntExtra("dotype", 1));
			FoodSetOneActivity.setFood(activity, (Food) intent.getSerializableExtra("food"));
			// Both conditions are needed: a "dotype" of 2 without a "food" extra leaves the form
			// empty, as in add mode.
			if (FoodSetOneActivity.getDoType(activity) == 2
					&& FoodSetOneActivity.getFood(activity) != null) {
				FoodSetOneActivity.getTitleText(activity).setText("菜品修改");
				FoodSetOneActivity.getNameEdit(activity).setText(FoodSetOneActivity.getFood(activity).name);
				FoodSetOneActivity.getPriceEdit(activity).setText(FoodSetOneActivity.getFood(activity).price);
				FoodSetOneActivity.getSortEdit(activity).setText(
						FoodSetOneActivity.getFood(activity).orderNum);// 排序
				FoodSetOneActivity.getDescEdit(activity).setText(
						FoodSetOneActivity.getFood(activity).content);// 描述
				// A state of "1" or "2" sets the sale state and toggles the buttons as
				// SelectStateOne/TwoListener do. Any other state leaves both untouched.
				if ("1".equals(FoodSetOneActivity.getFood(activity).state)) {
					FoodSetOneActivity.setSaleState(activity, 1);
					FoodSetOneActivity.getOnSaleButton(activity).setBackgroundResource(
							R.drawable.back_toggle_on);
					FoodSetOneActivity.getOffSaleButton(activity).setBackgroundResource(
							R.drawable.back_toggle_off);
				}
				if ("2".equals(FoodSetOneActivity.getFood(activity).state)) {
					FoodSetOneActivity.setSaleState(activity, 2);
					FoodSetOneActivity.getOffSaleButton(activity).setBackgroundResource(
							R.drawable.back_toggle_on);
					FoodSetOneActivity.getOnSaleButton(activity).setBackgroundResource(
							R.drawable.back_toggle_off);
				}

				// The upload path starts as the stored relative picture, so saving an edit without
				// a new photo resends the existing picture; `FoodPhotoLoadCallBack` replaces it
				// after a new upload.
				FoodSetOneActivity.setUploadPath(activity, FoodSetOneActivity.getFood(activity).picture);

				// The displayed URL is the base from system property `photo.base.url` (or its
				// built-in default) followed by the relative picture; `back_icon_photo` shows
				// until it loads.
				AsyncImageUtils.setImagePicasso(activity.mContext,
						FoodSetOneActivity.getPhotoView(activity), System.getProperty("photo.base.url", "http://203.0.113.15/")
								+ FoodSetOneActivity.getFood(activity).picture,
						R.drawable.back_icon_photo);

				// The first category whose id equals the food's `foodCategoryId` is selected; with
				// no match the spinner keeps its default selection.
				for (int i = 0; i < activity.foodCates.size(); i++) {

					if (FoodSetOneActivity.getFood(activity).foodCategoryId
							.equals(activity.foodCates.get(i).id)) {

						FoodSetOneActivity.getCategorySpinner(activity).setSelection(i);

						break;

					}

				}

			}
		} catch (JsonSyntaxException e) {
			// A parse error is only logged; the user sees no message.
			e.printStackTrace();
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	/* (non-Javadoc)
	 * @see com.mslibs.api.CallBack#onFailure(java.lang.String)
	 */
	@Override
	public final void onFailure(String errorMsg) {
		super.onFailure(errorMsg);
		// A null or empty error text shows nothing.
		if (errorMsg != null && errorMsg.length() > 0) {
			activity.showMessage(errorMsg);
		}
	}
}
