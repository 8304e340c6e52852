/*
 * Opens the detail screen for the order a message refers to. The message's type string chooses the
 * screen: exactly "1" goes to the food order view, and any other value goes to the take-order
 * view. Either way the message's entityId is passed as the "orderId" extra, and the activity
 * starts the intent built with its mContext.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.MainActivity;
import com.landarex.app.manage.order.FoodOrderViewActivity;
import com.landarex.app.manage.order.TakeOrderViewActivity;
import com.landarex.app.manage.type.Message;

public final class OrderViewClickListener implements View.OnClickListener {

	final MainActivity mActivity;
	
	private final Message.Msg msg;
	
	public OrderViewClickListener (MainActivity mainActivity, Message.Msg message){
		super();
		mActivity = mainActivity;
		msg = message;
	}
	  
		@Override
		public final void onClick(View view)
		{
	        Intent intent = new Intent();
	        
	        // equals compares text, so "2", "01" or any other string takes the else branch.
	        if (msg.type.equals("1")) {
	            intent.putExtra("orderId", msg.entityId);
	            intent.setClass(mActivity.mContext, FoodOrderViewActivity.class);
	        }
	        else{
	          intent.putExtra("orderId", msg.entityId);
	          intent.setClass(mActivity.mContext, TakeOrderViewActivity.class);
	        }
			mActivity.startActivity(intent);
		  
	  }
   
}
