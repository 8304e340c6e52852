/*
 * Save handler for the reservation notice text in ShopFoodsAcivity. If the field is empty it only
 * shows a prompt. Otherwise it hides the keyboard and sends the text with updateReserveSetting,
 * and the result goes to the activity's updateCallBack.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.shop.ShopFoodsAcivity;

public final class ReserveSettingSaveListener implements View.OnClickListener {

	final ShopFoodsAcivity activity;

	public ReserveSettingSaveListener(ShopFoodsAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		String notice = activity.noticeInput.getText().toString();

		// TextUtils.isEmpty treats null and "" alike; text made only of spaces is not empty and is
		// sent.
		if(TextUtils.isEmpty(notice)){
			activity.showMessage(
					"请填写预订须知");
		}else{
			activity.hideSoftInput(activity.noticeInput);
			
			Api api = new Api(activity.updateCallBack,activity.mApp);
			api.updateReserveSetting(notice);
			
		}
	}
}
