/*
 * Validates the food form, resolves the chosen category id and sends either an add or a modify
 * request. The "dotype" value that `FoodCateListCallBack` stored decides which one; `saveCallBack`
 * handles the reply.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.set.FoodSetOneActivity;
import com.landarex.app.manage.widget.FLActivity;

/**
 * Validates the food form and submits it as a new or modified food.
 */
public final class SubmitFoodSetListener implements View.OnClickListener {

	/** The activity. */
	final FoodSetOneActivity activity;

	/**
	 * Instantiates a new submit food set listener.
	 *
	 * @param activity the activity
	 */
	public SubmitFoodSetListener(FoodSetOneActivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		String name = FoodSetOneActivity.getNameEdit(activity).getText().toString();
		String price = FoodSetOneActivity.getPriceEdit(activity).getText().toString();
		String order = FoodSetOneActivity.getSortEdit(activity).getText().toString();
		String description = FoodSetOneActivity.getDescEdit(activity).getText().toString();

		// Checks run in this order: name, price, order, description. Only the first empty field is
		// reported. Values are not trimmed, so a field of spaces passes.
		if (name.length() == 0) {
			activity.showMessage("请填写菜品名称");
			return;
		} else if (price.length() == 0) {
			activity.showMessage("请填写菜品价格");
			return;
		} else if (order.length() == 0) {
			activity.showMessage("请填写菜品排序");
			return;
		} else if (description.length() == 0) {
			activity.showMessage("请填写菜品描述");
			return;
		}
		// The category id comes from the adapter item at the spinner's selected position. This
		// relies on `FoodCateListCallBack` having set `spinnerAdapter`.
		String cateid = activity.spinnerAdapter.getItem(
				FoodSetOneActivity.getCategorySpinner(activity).getSelectedItemPosition()).id;

		((FLActivity) (activity.mActivity)).showLoadingLayout("努力加载……");

		if (FoodSetOneActivity.getDoType(activity) == 1) {// 添加
			new Api(activity.saveCallBack, activity.mApp).addfoodset(name,
					cateid, price, order, description,
					FoodSetOneActivity.getSaleState(activity),
					FoodSetOneActivity.getUploadPath(activity));
		}

		// Modify also sends the id of the food taken from the launching intent.
		if (FoodSetOneActivity.getDoType(activity) == 2) {// 修改
			new Api(activity.saveCallBack, activity.mApp).modfoodset(name,
					cateid, price, order, description,
					FoodSetOneActivity.getSaleState(activity),
					FoodSetOneActivity.getUploadPath(activity),
					FoodSetOneActivity.getFood(activity).id);
		}
	}

}
