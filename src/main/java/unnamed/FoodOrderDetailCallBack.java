/*
 * Fills the food order detail screen from the server's JSON reply. onSuccess parses the reply into
 * the activity's orderDetail and copies its fields into the screen's text views. It also maps the
 * string-coded state and room type to labels and passes the menu to setMenu. onFailure sets
 * loaded, so the error dialog's button closes the screen. Both paths dismiss the loading layout,
 * and success also reveals the scroll view.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.landarex.app.manage.order.FoodOrderViewActivity;
import com.landarex.app.manage.type.OrderDetail;
import com.landarex.app.manage.util.Validate;
import com.mslibs.api.CallBack;

public final class FoodOrderDetailCallBack extends CallBack {
	public FoodOrderDetailCallBack(FoodOrderViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		try {
			this.activity.orderDetail = new Gson().fromJson(response, OrderDetail.class);
			this.activity.contactNameText.setText(this.activity.orderDetail.createTime);
			this.activity.orderNumberText.setText(this.activity.orderDetail.id);
			// orderState arrives as a string. A null value becomes -1, hits default and leaves the
			// status text unchanged. A non-numeric value throws NumberFormatException, which skips
			// every field after this one. Codes 0 to 6 each have a label, and 2 and 6 both show
			// "已消费".
			switch ((this.activity.orderDetail.orderState == null) ? (-1) : Integer.valueOf(this.activity.orderDetail.orderState).intValue()) {
			default: break;
			case 0: 
					this.activity.orderTimeText.setText("等待付款");
					break;
			case 1: 
					this.activity.orderTimeText.setText("等待消费");
					break;
			case 2: 
					this.activity.orderTimeText.setText("已消费");
					break;
			case 3: this.activity.orderTimeText.setText("退款成功");
					break;
			case 4: 
					this.activity.orderTimeText.setText("已关闭");
					break;
			case 5: 
					this.activity.orderTimeText.setText("退款中");
					break;
			case 6: 
					this.activity.orderTimeText.setText("已消费");
					break;
			}
			(this.activity.totalPriceText).setText((new StringBuilder("￥")).append(Validate.subZeroAndDot(this.activity.orderDetail.price)).toString());
			this.activity.addressText.setText(this.activity.orderDetail.relation);
			this.activity.payTypeText.setText(this.activity.orderDetail.relationTel);
			this.activity.deliveryFeeText.setText(this.activity.orderDetail.consumeTime);
			this.activity.remarkText.setText(this.activity.orderDetail.dinerNum);
			// roomType 1 to 5 picks a table or room label and appends roomNo to it; for example,
			// type "2" with roomNo "8" gives "大厅圆桌8". Any other value leaves statusText as it was.
			switch ((this.activity.orderDetail.roomType == null) ? (-1) : Integer.valueOf(this.activity.orderDetail.roomType).intValue()) {
			default: break;
			case 1: 
					this.activity.statusText.setText(new StringBuilder("大厅方桌").append(this.activity.orderDetail.roomNo).toString());
					break;
			case 2: 
					this.activity.statusText.setText(new StringBuilder("大厅圆桌").append(this.activity.orderDetail.roomNo).toString());
					break;
			case 3: 
					this.activity.statusText.setText(new StringBuilder("大包间").append(this.activity.orderDetail.roomNo).toString());
					break;
			case 4: 
					this.activity.statusText.setText(new StringBuilder("小包间").append(this.activity.orderDetail.roomNo).toString());
					break;
			case 5: 
					this.activity.statusText.setText(new StringBuilder("卡间").append(this.activity.orderDetail.roomNo).toString());
			}
			// A null or empty remark is shown as "无", so the field is never blank.
			if ((this.activity.orderDetail.remark == null) || (this.activity.orderDetail.remark.length() <= 0)) {
				this.activity.noteText.setText("无");
			} else {
				this.activity.noteText.setText(this.activity.orderDetail.remark);
			}
			// A confirm_time that is null, empty or contains "0000" counts as unset, and only the
			// booking time is shown. Otherwise the verification time is added on a second line.
			if ((this.activity.orderDetail.confirm_time == null) || (this.activity.orderDetail.confirm_time.length() <= 0) || (this.activity.orderDetail.confirm_time.contains("0000"))) {
				(this.activity.timeText).setText((new StringBuilder("预订时间：")).append(this.activity.orderDetail.createTime).toString());
			} else {
				this.activity.timeText.setText(new StringBuilder("预订时间：").append(this.activity.orderDetail.createTime).append("\n验证时间：").append(this.activity.orderDetail.confirm_time).toString());
			}

			if (this.activity.orderDetail.menu != null) {
				this.activity.setMenu(this.activity.orderDetail.menu);
			}
		}
		catch (Exception e) {
			// Any exception is only logged. Fields set before it keep their new text, and the rest
			// keep whatever they showed before.
			e.printStackTrace();
		}
		// Runs after the try block, so the loading layout is dismissed and the content shown even
		// when parsing failed part way.
		this.activity.dismissLoadingLayout();
		this.activity.scrollView.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onFailure(String error) {
		super.onFailure(error);
		// With loaded set to true, FoodOrderCallOrFinishClickListener finishes the activity when
		// the dialog's button is pressed instead of dialing.
		this.activity.loaded = true;
		this.activity.dismissLoadingLayout();
		this.activity.showDialog("", error);
	}
	final FoodOrderViewActivity activity;
}
