/*
 * Loads the stored reservation notice into ShopFoodsAcivity's input. The response is parsed as a
 * single Notice, and when that yields an object its text fills noticeInput. Whether or not parsing
 * succeeds, hideRight(false) is called, the loading layout is dismissed and the scroll view
 * appears. On failure the message is shown only when it is non-empty.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.shop.ShopFoodsAcivity;
import com.landarex.app.manage.type.Notice;
import com.mslibs.api.CallBack;

public final class ShopFoodsNoticeCallback extends CallBack{
	final ShopFoodsAcivity activity;
	public ShopFoodsNoticeCallback(ShopFoodsAcivity activity){
		super();
		this.activity=activity;
	}
	
	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			activity. notice = gson.fromJson(response, Notice.class);
			if(activity. notice !=null){
				activity.noticeInput.setText(activity.notice.notice);
				
			}
			
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		
		activity.hideRight(false);
		activity.dismissLoadingLayout();
		activity.scrollView.setVisibility(View.VISIBLE);
	} 
	
	@Override 
	public final void onFailure(String message){
		super.onFailure(message);		
		if(message!=null&&message.length()>0)
			activity.showMessage(message);
		
	}
}
