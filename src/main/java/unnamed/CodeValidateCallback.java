/*
 * Handles the server's reply to a consumption-code check. Gson parses the reply into a Code, and
 * the code's type decides which order screen opens, with the order id passed along. Whatever the
 * outcome, the loading layout is dismissed and currentCode is reset to empty.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.landarex.app.manage.code.CodeViewActivity;
import com.landarex.app.manage.order.FoodOrderViewActivity;
import com.landarex.app.manage.order.TakeOrderViewActivity;
import com.landarex.app.manage.type.Code;
import com.mslibs.api.CallBack;

/**
 * 验证消费码结果回调
 */
public final class CodeValidateCallback extends CallBack {
	final CodeViewActivity activity;
	public CodeValidateCallback(CodeViewActivity activity) {
		this.activity = activity;
	}
    
	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
		Intent intent;
		try {
			Code code = gson.fromJson(result, Code.class);
			if(code != null) {
				// Type 1 opens the food order view with orderId and an extra type of 1. Any type
				// other than 1 or 2 opens nothing.
				if(code.type == 1) {
					intent = new Intent();
					intent.putExtra("orderId",code.id);
					intent.putExtra("type", 1); 
					intent.setClass(activity.mContext, FoodOrderViewActivity.class);
					activity.startActivity(intent);
				} else if(code.type == 2) {
					// The success prompt shows only when an id came back, but the take-out order
					// view opens either way.
					if(code.id!=null) {
						activity.showMessage("验证成功,请用户确认外卖已送到");
					}
					intent = new Intent();
					intent.putExtra("orderId", code.id);
					intent.setClass(activity.mContext, TakeOrderViewActivity.class);
					activity.startActivity(intent);
				}
			}
		} catch(Exception e) { activity.showMessage("数据解析失败"); }
		activity.dismissLoadingLayout();
		activity.currentCode = "";
	}
	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
		activity.dismissLoadingLayout();
		// The failure text from the request is shown in a dialog rather than as a short message.
		activity.showDialog("", msg);
		activity.currentCode = "";
	}
}
