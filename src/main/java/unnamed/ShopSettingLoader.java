/*
 * Fills the shop settings screen from the server's settings reply. onSuccess parses the JSON into
 * a Setting stored on the activity. For booking and takeout, it then copies each meal slot's times
 * and on/off state into the toggles, time fields and int flags that SaveSettingClickListener later
 * reads back. The overall open flag of each side is applied after its slots, so it decides which
 * fields end up enabled. onFailure shows the server message instead.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.shop.ShopSettingAcivity;
import com.landarex.app.manage.type.Setting;
import com.mslibs.api.CallBack;

public final class ShopSettingLoader extends CallBack {

	final ShopSettingAcivity activity;
	
	public ShopSettingLoader(ShopSettingAcivity activity) {
		this.activity = activity;
	}
	
	public void onSuccess(String content) {
		Gson gson = new Gson();
		try {
			// Gson returns null for a null or empty body without throwing, so the null check below
			// skips all filling while the screen is still revealed.
			activity.setting = gson.fromJson(content, Setting.class);
			if (activity.setting != null) {
				if (activity.setting.booking != null) {
					// 设置 - 预定
					if (activity.setting.booking.aheadOfTime != null) {
						// aheadOfTime is shown as received; when absent, the field keeps whatever
						// text it already had.
						activity.aheadOfTimeText.setText(activity.setting.booking.aheadOfTime);
					}
					// 设置 - 预定 - 时间段
					if (activity.setting.booking.time != null) {
						// 设置 - 预定 - 早餐
						if (activity.setting.booking.time.breakfast != null
								&& activity.setting.booking.time.breakfast.isOpen
										.equals("1")) {
							// A slot counts as open only when its isOpen is exactly "1". The
							// toggle is then selected, the flag set to 1 and the server start and
							// end strings shown, such as "07:00" and "09:30". The enabled state of
							// the fields is not touched here; the booking isOpen block below sets
							// it.
							activity.bookingBreakfastToggle.setSelected(true);
							activity.bookingBreakfastOpen = 1;
							activity.bookingBreakfastStart
									.setText(activity.setting.booking.time.breakfast.start);
							activity.bookingBreakfastEnd
									.setText(activity.setting.booking.time.breakfast.end);
						} else {
							// A missing or closed slot gets flag 0, disabled fields and "00:00" in
							// both, which SaveSettingClickListener leaves out because it only
							// writes slots whose flag is 1.
							activity.bookingBreakfastToggle.setSelected(false);
							activity.bookingBreakfastOpen = 0;
							activity.bookingBreakfastStart.setEnabled(false);
							activity.bookingBreakfastEnd.setEnabled(false);
							activity.bookingBreakfastStart.setText("00:00");
							activity.bookingBreakfastEnd.setText("00:00");
						}
						// 设置 - 预定 - 午餐
						if (activity.setting.booking.time.lunch != null
								&& activity.setting.booking.time.lunch.isOpen
										.equals("1")) {
							// Lunch, dinner and night snack repeat the breakfast pattern with
							// their own toggle, flag and fields.
							activity.bookingLunchToggle.setSelected(true);
							activity.bookingLunchOpen = 1;
							activity.bookingLunchStart
									.setText(activity.setting.booking.time.lunch.start);
							activity.bookingLunchEnd
									.setText(activity.setting.booking.time.lunch.end);
						} else {
							activity.bookingLunchToggle.setSelected(false);
							activity.bookingLunchOpen = 0;
							activity.bookingLunchStart.setEnabled(false);
							activity.bookingLunchEnd.setEnabled(false);
							activity.bookingLunchStart.setText("00:00");
							activity.bookingLunchEnd.setText("00:00");
						}
						// 设置 - 预定 - 晚餐
						if (activity.setting.booking.time.dinner != null
								&& activity.setting.booking.time.dinner.isOpen
										.equals("1")) {
							activity.bookingDinnerToggle.setSelected(true);
							activity.bookingDinnerOpen = 1;
							activity.bookingDinnerStart
									.setText(activity.setting.booking.time.dinner.start);
							activity.bookingDinnerEnd
									.setText(activity.setting.booking.time.dinner.end);
						} else {
							activity.bookingDinnerToggle.setSelected(false);
							activity.bookingDinnerOpen = 0;
							activity.bookingDinnerStart.setEnabled(false);
							activity.bookingDinnerEnd.setEnabled(false);
							activity.bookingDinnerStart.setText("00:00");
							activity.bookingDinnerEnd.setText("00:00");
						}
						// 设置 - 预定 -宵夜
						if (activity.setting.booking.time.nightSnack != null
								&& activity.setting.booking.time.nightSnack.isOpen
										.equals("1")) {
							activity.bookingNightSnackToggle.setSelected(true);
							activity.bookingNightSnackOpen = 1;
							activity.bookingNightSnackStart
									.setText(activity.setting.booking.time.nightSnack.start);
							activity.bookingNightSnackEnd
									.setText(activity.setting.booking.time.nightSnack.end);
						} else {
							activity.bookingNightSnackToggle.setSelected(false);
							activity.bookingNightSnackOpen = 0;
							activity.bookingNightSnackStart.setEnabled(false);
							activity.bookingNightSnackEnd.setEnabled(false);
							activity.bookingNightSnackStart.setText("00:00");
							activity.bookingNightSnackEnd.setText("00:00");
						}
					}
					// Runs after the slot blocks. When booking is open, it enables every time
					// field and slot toggle, including those a closed slot had just disabled; when
					// closed, it disables all of them. It is checked even when booking.time is
					// absent, which leaves the slot flags at their previous values.
					if (activity.setting.booking.isOpen != null
							&& activity.setting.booking.isOpen.equals("1")) {// 设置 - 预定营业
						activity.bookingOpenToggle.setSelected(true);
						activity.bookingOpen = 1;
						activity.bookingBreakfastStart.setEnabled(true);
						activity.bookingLunchStart.setEnabled(true);
						activity.bookingDinnerStart.setEnabled(true);
						activity.bookingNightSnackStart.setEnabled(true);
						activity.bookingBreakfastEnd.setEnabled(true);
						activity.bookingLunchEnd.setEnabled(true);
						activity.bookingDinnerEnd.setEnabled(true);
						activity.bookingNightSnackEnd.setEnabled(true);
						activity.bookingBreakfastToggle.setEnabled(true);
						activity.bookingLunchToggle.setEnabled(true);
						activity.bookingDinnerToggle.setEnabled(true);
						activity.bookingNightSnackToggle.setEnabled(true);
					} else {// 设置 - 预定未营业
						// Anything other than "1", including a missing isOpen, is treated as
						// closed.
						activity.bookingOpenToggle.setSelected(false);
						activity.bookingOpen = 0;
						activity.bookingBreakfastStart.setEnabled(false);
						activity.bookingLunchStart.setEnabled(false);
						activity.bookingDinnerStart.setEnabled(false);
						activity.bookingNightSnackStart.setEnabled(false);
						activity.bookingBreakfastEnd.setEnabled(false);
						activity.bookingLunchEnd.setEnabled(false);
						activity.bookingDinnerEnd.setEnabled(false);
						activity.bookingNightSnackEnd.setEnabled(false);
						activity.bookingBreakfastToggle.setEnabled(false);
						activity.bookingLunchToggle.setEnabled(false);
						activity.bookingDinnerToggle.setEnabled(false);
						activity.bookingNightSnackToggle.setEnabled(false);
					}
				}
				// Takeout is handled only when present, independently of booking, with the same
				// slot-then-overall order.
				if (activity.setting.takeout != null) {
					// 外卖设置 - 起送价格
					if (activity.setting.takeout.deliverUp != null) {
						// The price is shown with a 元 suffix appended to the server value, so "20"
						// becomes "20元".
						activity.deliverUpText.setText(activity.setting.takeout.deliverUp + "元");
					}
					// 外卖设置 - 外卖配送范围
					if (activity.setting.takeout.serviceRange != null) {
						// The range is parsed as a double to classify it: above 10, it is clamped
						// to 10 and spinner index 9.
						if (Double.valueOf(activity.setting.takeout.serviceRange) > 10) {// 大于10
							activity.serviceRangeSpinner.setSelection(9);
							activity.serviceRange = 10;
						} else if (Double
								.valueOf(activity.setting.takeout.serviceRange) >= 0
								&& Double
										.valueOf(activity.setting.takeout.serviceRange) <= 10) {
							// Within 0-10, the fraction is cut off at the dot before
							// Integer.valueOf, so "3.5" becomes 3. The spinner then selects index
							// range-1 (2) and serviceRange becomes 3, matching
							// ServiceRangeSelectListener's position-to-value mapping. Negative
							// values match neither branch and leave both unchanged.
							Integer range = Integer
									.valueOf(activity.setting.takeout.serviceRange
											.contains(".") ? activity.setting.takeout.serviceRange
											.substring(
													0,
													activity.setting.takeout.serviceRange
															.indexOf("."))
											: activity.setting.takeout.serviceRange);
							activity.serviceRangeSpinner.setSelection(range.intValue() - 1);
							activity.serviceRange = range;
						}
					}
					// 外卖设置 - 时间段
					if (activity.setting.takeout.time != null) {
						// 外卖设置 - 早餐
						if (activity.setting.takeout.time.breakfast != null
								&& activity.setting.takeout.time.breakfast.isOpen
										.equals("1")) {
							// Takeout slots mirror the booking slots: flag 1 with server times
							// when isOpen is "1", otherwise flag 0, disabled fields and "00:00".
							activity.takeoutBreakfastToggle.setSelected(true);
							activity.takeoutBreakfastOpen = 1;
							activity.takeoutBreakfastStart
									.setText(activity.setting.takeout.time.breakfast.start);
							activity.takeoutBreakfastEnd
									.setText(activity.setting.takeout.time.breakfast.end);
						} else {
							activity.takeoutBreakfastToggle.setSelected(false);
							activity.takeoutBreakfastOpen = 0;
							activity.takeoutBreakfastStart.setEnabled(false);
							activity.takeoutBreakfastEnd.setEnabled(false);
							activity.takeoutBreakfastStart.setText("00:00");
							activity.takeoutBreakfastEnd.setText("00:00");
						}
						// 外卖设置 - 午餐
						if (activity.setting.takeout.time.lunch != null
								&& activity.setting.takeout.time.lunch.isOpen
										.equals("1")) {
							activity.takeoutLunchToggle.setSelected(true);
							activity.takeoutLunchOpen = 1;
							activity.takeoutLunchStart
									.setText(activity.setting.takeout.time.lunch.start);
							activity.takeoutLunchEnd
									.setText(activity.setting.takeout.time.lunch.end);
						} else {
							activity.takeoutLunchToggle.setSelected(false);
							activity.takeoutLunchOpen = 0;
							activity.takeoutLunchStart.setEnabled(false);
							activity.takeoutLunchEnd.setEnabled(false);
							activity.takeoutLunchStart.setText("00:00");
							activity.takeoutLunchEnd.setText("00:00");
						}
						// 外卖设置 - 晚餐
						if (activity.setting.takeout.time.dinner != null
								&& activity.setting.takeout.time.dinner.isOpen
										.equals("1")) {
							activity.takeoutDinnerToggle.setSelected(true);
							activity.takeoutDinnerOpen = 1;
							activity.takeoutDinnerStart
									.setText(activity.setting.takeout.time.dinner.start);
							activity.takeoutDinnerEnd
									.setText(activity.setting.takeout.time.dinner.end);
						} else {
							activity.takeoutDinnerToggle.setSelected(false);
							activity.takeoutDinnerOpen = 0;
							activity.takeoutDinnerStart.setEnabled(false);
							activity.takeoutDinnerEnd.setEnabled(false);
							activity.takeoutDinnerStart.setText("00:00");
							activity.takeoutDinnerEnd.setText("00:00");
						}
						// 外卖设置 - 宵夜
						if (activity.setting.takeout.time.nightSnack != null
								&& activity.setting.takeout.time.nightSnack.isOpen
										.equals("1")) {
							activity.takeoutNightSnackToggle.setSelected(true);
							activity.takeoutNightSnackOpen = 1;
							activity.takeoutNightSnackStart
									.setText(activity.setting.takeout.time.nightSnack.start);
							activity.takeoutNightSnackEnd
									.setText(activity.setting.takeout.time.nightSnack.end);
						} else {
							activity.takeoutNightSnackToggle.setSelected(false);
							activity.takeoutNightSnackOpen = 0;
							activity.takeoutNightSnackStart.setEnabled(false);
							activity.takeoutNightSnackEnd.setEnabled(false);
							activity.takeoutNightSnackStart.setText("00:00");
							activity.takeoutNightSnackEnd.setText("00:00");
						}
					}
					// 外卖设置 - 是否营业
					if (activity.setting.takeout.isOpen != null
							&& activity.setting.takeout.isOpen.equals("1")) {
						// As with booking, the overall takeout flag runs last and overrides the
						// enabled state of every takeout time field and slot toggle.
						activity.takeoutOpenToggle.setSelected(true);
						activity.takeoutOpen = 1;
						activity.takeoutBreakfastStart.setEnabled(true);
						activity.takeoutLunchStart.setEnabled(true);
						activity.takeoutDinnerStart.setEnabled(true);
						activity.takeoutNightSnackStart.setEnabled(true);
						activity.takeoutBreakfastEnd.setEnabled(true);
						activity.takeoutLunchEnd.setEnabled(true);
						activity.takeoutDinnerEnd.setEnabled(true);
						activity.takeoutNightSnackEnd.setEnabled(true);
						activity.takeoutBreakfastToggle.setEnabled(true);
						activity.takeoutLunchToggle.setEnabled(true);
						activity.takeoutDinnerToggle.setEnabled(true);
						activity.takeoutNightSnackToggle.setEnabled(true);
					} else {
						activity.takeoutOpenToggle.setSelected(false);
						activity.takeoutOpen = 0;
						activity.takeoutBreakfastStart.setEnabled(false);
						activity.takeoutLunchStart.setEnabled(false);
						activity.takeoutDinnerStart.setEnabled(false);
						activity.takeoutNightSnackStart.setEnabled(false);
						activity.takeoutBreakfastEnd.setEnabled(false);
						activity.takeoutLunchEnd.setEnabled(false);
						activity.takeoutDinnerEnd.setEnabled(false);
						activity.takeoutNightSnackEnd.setEnabled(false);
						activity.takeoutBreakfastToggle.setEnabled(false);
						activity.takeoutLunchToggle.setEnabled(false);
						activity.takeoutDinnerToggle.setEnabled(false);
						activity.takeoutNightSnackToggle.setEnabled(false);
					}
				}
			}
			// Reached whenever parsing does not throw, even for a null Setting, so the content is
			// shown with whatever values the fields already held; a JsonSyntaxException skips
			// these three calls.
			activity.hideRight(false);
			activity.dismissLoadingLayout();
			activity.contentLayout.setVisibility(View.VISIBLE);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The base CallBack handling runs first; the message is shown only when it is non-null and
	 * non-empty.
	 */
	public void onFailure(String message) {
		super.onFailure(message);
		if (message != null && message.length() > 0) {
			activity.showMessage(message);
		}
	}
	
}
