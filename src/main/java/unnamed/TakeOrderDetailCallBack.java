/*
 * Fills the takeout order detail screen from the server's JSON reply. onSuccess parses the reply
 * into takeOutDetail and copies its fields into the text views. It maps the state code to a label
 * and to the visibility of actionBar, and passes on the menu and the time list. onFailure sets
 * loaded, so the error dialog's button closes the screen. Success and parse failure both end by
 * dismissing the loading layout and showing the scroll view.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.landarex.app.manage.order.TakeOrderViewActivity;
import com.landarex.app.manage.type.TakeOutDetail;
import com.landarex.app.manage.util.Validate;
import com.mslibs.api.CallBack;

public final class TakeOrderDetailCallBack extends CallBack {
	public TakeOrderDetailCallBack(TakeOrderViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFailure(String message) {
		super.onFailure(message);
		// With loaded set to true, TakeOrderCallOrFinishClickListener finishes the activity when
		// the dialog's button is pressed instead of dialing.
		this.activity.loaded = true;
		this.activity.dismissLoadingLayout();
		this.activity.showDialog("", message);
	}

	@Override
	public final void onSuccess(String response) {
		try {
			this.activity.takeOutDetail = (new Gson()).fromJson(response, TakeOutDetail.class);
			this.activity.contactNameText.setText(this.activity.takeOutDetail.createTime);
			this.activity.orderNumberText.setText(this.activity.takeOutDetail.id);
			// Only state 0 ("待确认") shows actionBar, and each other listed code hides it. A null
			// state (mapped to -1) or an unlisted code leaves both the label and the bar
			// unchanged. A non-numeric string throws and skips all later fields. Codes 2 and 5
			// share the label "已送达".
			switch ((this.activity.takeOutDetail.orderState == null) ? (-1) : Integer.valueOf(this.activity.takeOutDetail.orderState).intValue()) {
				default: {
					break;
				}
				case 0: {
					this.activity.orderTimeText.setText("待确认");
					this.activity.actionBar.setVisibility(View.VISIBLE);
					break;
				}
				case 1: {
					this.activity.orderTimeText.setText("已取消");
					this.activity.actionBar.setVisibility(View.GONE);
					break;
				}
				case 2: {
					this.activity.orderTimeText.setText("已送达");
					this.activity.actionBar.setVisibility(View.GONE);
					break;
				}
				case 3: {
					this.activity.orderTimeText.setText("配送中");
					this.activity.actionBar.setVisibility(View.GONE);
					break;
				}
				case 4: {
					this.activity.orderTimeText.setText("未送达");
					this.activity.actionBar.setVisibility(View.GONE);
					break;
				}
				case 5: {
					this.activity.orderTimeText.setText("已送达");
					this.activity.actionBar.setVisibility(View.GONE);
					break;
				}
			}

			this.activity.totalPriceText.setText("￥" + Validate.subZeroAndDot(this.activity.takeOutDetail.totalPrice));
			this.activity.addressText.setText(this.activity.takeOutDetail.creator);
			this.activity.payTypeText.setText(this.activity.takeOutDetail.relation);
			this.activity.contactPhoneText.setText(this.activity.takeOutDetail.relationTel);
			this.activity.deliveryTimeText.setText(this.activity.takeOutDetail.mealTime);
			this.activity.statusText.setText(this.activity.takeOutDetail.deliveryAddr);
			this.activity.deliveryFeeText.setText(this.activity.takeOutDetail.invoiceTitle);
			// This replaces the text set just above. A null or empty invoiceTitle is shown as "无".
			if ((this.activity.takeOutDetail.invoiceTitle != null) && (this.activity.takeOutDetail.invoiceTitle.length() > 0)) {
				this.activity.deliveryFeeText.setText(this.activity.takeOutDetail.invoiceTitle);
			} else {
				this.activity.deliveryFeeText.setText("无");
			}

			// A null or empty remark is shown as "无", so the field is never blank.
			if ((this.activity.takeOutDetail.remark != null) && (this.activity.takeOutDetail.remark.length() > 0)) {
				this.activity.remarkText.setText(this.activity.takeOutDetail.remark);
			} else {
				this.activity.remarkText.setText("无");
			}

			if (this.activity.takeOutDetail.menu != null) {
				this.activity.setMenu(this.activity.takeOutDetail.menu);
			}

			// With no time entries, only the booking time is shown. Otherwise the list is handed
			// to the static TakeOrderViewActivity.showTimes.
			if (this.activity.takeOutDetail.time.size() == 0) {
				this.activity.timeText.setText("预订时间：" + this.activity.takeOutDetail.createTime);
			} else {
				TakeOrderViewActivity.showTimes(this.activity, this.activity.takeOutDetail.time);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Besides logging, a failure here shows "数据解析失败" to the user. Fields set before the
			// exception keep their new text.
			this.activity.showMessage("数据解析失败");
		}

		this.activity.dismissLoadingLayout();
		this.activity.scrollView.setVisibility(View.VISIBLE);
	}

	final TakeOrderViewActivity activity;
}
