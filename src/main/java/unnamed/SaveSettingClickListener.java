/*
 * Collects the booking and takeout settings from the settings screen and sends them to the server
 * in one update call. The click handler reads every start and end time field plus the per-slot
 * open flags the activity keeps. It encodes each side as a JSON string and passes both to
 * Api.updateShopSetting with the activity's updateCallBack, which receives the reply.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.shop.ShopSettingAcivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class SaveSettingClickListener implements View.OnClickListener {

	final ShopSettingAcivity activity;

	public SaveSettingClickListener(ShopSettingAcivity activity) {
		this.activity = activity;
	}

	/**
	 * All sixteen times are read up front, even for slots that are off; only slots whose flag is 1
	 * are written into the JSON below.
	 */
	public final void onClick(View v) {
		String bf_start = activity.bookingBreakfastStart.getText().toString();
		String l_start = activity.bookingLunchStart.getText().toString();
		String d_start = activity.bookingDinnerStart.getText().toString();
		String n_start = activity.bookingNightSnackStart.getText().toString();
		String take_bf_start = activity.takeoutBreakfastStart.getText().toString();
		String take_l_start = activity.takeoutLunchStart.getText().toString();
		String take_d_start = activity.takeoutDinnerStart.getText().toString();
		String take_n_start = activity.takeoutNightSnackStart.getText().toString();

		String bf_end = activity.bookingBreakfastEnd.getText().toString();
		String l_end = activity.bookingLunchEnd.getText().toString();
		String d_end = activity.bookingDinnerEnd.getText().toString();
		String n_end = activity.bookingNightSnackEnd.getText().toString();
		String take_bf_end = activity.takeoutBreakfastEnd.getText().toString();
		String take_l_end = activity.takeoutLunchEnd.getText().toString();
		String take_d_end = activity.takeoutDinnerEnd.getText().toString();
		String take_n_end = activity.takeoutNightSnackEnd.getText().toString();

		// timeInterval lists the indices of open slots (0 breakfast, 1 lunch, 2 dinner, 3 night
		// snack) joined by commas.
		String timeInterval = "";
		JSONObject bookingDinner = new JSONObject();
		JSONObject timeBetween = new JSONObject();
		JSONObject takeoutDinner = new JSONObject();
		JSONObject takeoutTime = new JSONObject();
		// Both stay empty if a put throws, and the update below is still sent with them.
		String setting = "";
		String takeout = "";
		try {
			// 预定
			if (activity.bookingBreakfastOpen == 1) {// 早餐是否选中
				timeInterval = timeInterval + "0";
				timeBetween.put("0", bf_start + "-" + bf_end);
			}
			if (activity.bookingLunchOpen == 1) {// 午餐是否选中
				// A comma is prepended only when some earlier slot was already appended, so with
				// lunch and night snack open the string is "1,3" and timeBetween holds
				// {"1":"start-end","3":"start-end"}.
				if (activity.bookingBreakfastOpen == 1) {
					timeInterval = timeInterval + ",1";
				} else {
					timeInterval = timeInterval + "1";
				}
				timeBetween.put("1", l_start + "-" + l_end);
			}
			if (activity.bookingDinnerOpen == 1) {// 晚餐是否选中
				if (activity.bookingBreakfastOpen == 1 || activity.bookingLunchOpen == 1) {
					timeInterval = timeInterval + ",2";
				} else {
					timeInterval = timeInterval + "2";
				}
				timeBetween.put("2", d_start + "-" + d_end);
			}
			if (activity.bookingNightSnackOpen == 1) {// 宵夜是否选中
				if (activity.bookingBreakfastOpen == 1 || activity.bookingLunchOpen == 1
						|| activity.bookingDinnerOpen == 1) {
					timeInterval = timeInterval + ",3";
				} else {
					timeInterval = timeInterval + "3";
				}
				timeBetween.put("3", n_start + "-" + n_end);
			}
			// 预定
			bookingDinner.put("isOpen", activity.bookingOpen + "");// 预定是否营业
			// Flags are sent as strings via + "", so bookingOpen 1 becomes "1"; the
			// advance-booking text goes as typed, untrimmed.
			bookingDinner.put("aheadOfTime",
					activity.aheadOfTimeText.getText().toString()); // 提前预定时间
			bookingDinner.put("timeInterval", timeInterval);// 当前选中时段
			bookingDinner.put("timeBetween", timeBetween); // 营业时段设置
			setting = bookingDinner.toString();

			// 外卖
			timeInterval = "";
			// Takeout slots follow the same index and comma rules, writing into takeoutTime;
			// timeInterval was cleared just above so the booking list does not carry over.
			if (activity.takeoutBreakfastOpen == 1) {// 早餐是否选中
				timeInterval = timeInterval + "0";
				takeoutTime.put("0", take_bf_start + "-" + take_bf_end);
			}
			if (activity.takeoutLunchOpen == 1) {// 午餐是否选中
				if (activity.takeoutBreakfastOpen == 1) {
					timeInterval = timeInterval + ",1";
				} else {
					timeInterval = timeInterval + "1";
				}
				takeoutTime.put("1", take_l_start + "-" + take_l_end);
			}
			if (activity.takeoutDinnerOpen == 1) {// 晚餐是否选中
				if (activity.takeoutBreakfastOpen == 1 || activity.takeoutLunchOpen == 1) {
					timeInterval = timeInterval + ",2";
				} else {
					timeInterval = timeInterval + "2";
				}
				takeoutTime.put("2", take_d_start + "-" + take_d_end);
			}
			if (activity.takeoutNightSnackOpen == 1) {// 宵夜是否选中
				if (activity.takeoutBreakfastOpen == 1 || activity.takeoutLunchOpen == 1
						|| activity.takeoutDinnerOpen == 1) {
					timeInterval = timeInterval + ",3";
				} else {
					timeInterval = timeInterval + "3";
				}
				takeoutTime.put("3", take_n_start + "-" + take_n_end);
			}
			takeoutDinner.put("isOpen", activity.takeoutOpen + "");// 外卖是否营业
			// serviceRange is the 1-10 value set by the range spinner listener or by the loader.
			takeoutDinner.put("serviceRange", activity.serviceRange + "");// 配送范围
			takeoutDinner.put("deliverUp", activity.deliverUpText.getText()
					.toString().trim());// 起送价格
			// The delivery fee is always sent as "0"; no field on the screen supplies it.
			takeoutDinner.put("serviceCharge", "0");// 配送费用
			takeoutDinner.put("timeInterval", timeInterval);// 当前选中时段
			takeoutDinner.put("timeBetween", takeoutTime);// 营业时段设置
			takeout = takeoutDinner.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Runs after the try block whether or not a JSON error occurred.
		new Api(activity.updateCallBack,activity.mApp).updateShopSetting(setting, takeout);
	}

}
