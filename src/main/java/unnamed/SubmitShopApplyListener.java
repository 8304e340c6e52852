/*
 * Validates the shop application form field by field and submits it through `apply_shop`;
 * `applyCallBack` then shows the outcome. The first failing check shows its message and stops, so
 * only one problem is reported per tap.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.shop.ShopApplyAcivity;

/**
 * Validates the shop application form and submits it.
 */
public final class SubmitShopApplyListener implements View.OnClickListener {

	/** The activity. */
	final ShopApplyAcivity activity;

	/**
	 * Instantiates a new submit shop apply listener.
	 *
	 * @param activity the activity
	 */
	public SubmitShopApplyListener(ShopApplyAcivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		String shopName = activity.nameInput.getText().toString().trim();
		String bankCardNo = activity.bankCardInput.getText().toString().trim();
		String accountName = activity.accountNameInput.getText().toString().trim();
		// A value of 0 means "not chosen" for shop type, food category, province and city; the
		// area id is never checked.
		if (activity.shopType == 0) {
			activity.showMessage("请选择注册类型！");
			return;
		}
		else if (TextUtils.isEmpty(shopName)) {
			activity.showMessage("请填写商家名称！");
			return;
		}
		else if (activity.foodCategoryId == 0) {
			activity.showMessage("请选择餐饮类型！");
			return;
		} 
		else if (ShopApplyAcivity.getProvinceId(activity) == 0) {
			activity.showMessage("请选择省份！");
			return;
		} else if (ShopApplyAcivity.getCityId(activity) == 0) {
			activity.showMessage("请选择城市！");
			return;
		} else if (TextUtils.isEmpty(activity.address)) {
			activity.showMessage("请填写详细地址！");
			return;
		} else if (TextUtils.isEmpty(activity.bankName)) {
			activity.showMessage("请选择开户银行！");
			return;
		} else if (!(TextUtils.isEmpty(bankCardNo))&&(bankCardNo.length()<15||bankCardNo.length()>19)) {
			activity.showMessage("请填写正确地银行卡号！");
			return;
		} else if (TextUtils.isEmpty(accountName)) {
			activity.showMessage("请填写银行账户名！");
			return;
		} else {
			// Latitude and longitude are sent as strings made by concatenating with an empty
			// string.
			new Api(activity.applyCallBack, activity.mApp).apply_shop(
					activity.shopType, shopName,  activity.foodCategoryId,
					ShopApplyAcivity.getProvinceId(activity),
					ShopApplyAcivity.getCityId(activity),
					ShopApplyAcivity.getAreaId(activity), activity.address,
					activity.latitude + "", activity.longitude + "",
					activity.bankName, bankCardNo, accountName);
		}
	}

}
