/*
 * Handles the result of an update request from ShopFoodsAcivity. On success it shows a
 * confirmation and closes the activity without reading the response. On failure, after the base
 * CallBack handling, the message is shown only when it is non-null and non-empty.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.shop.ShopFoodsAcivity;
import com.mslibs.api.CallBack;

public final class ShopFoodsUpdateCallback extends CallBack{
	final ShopFoodsAcivity activity;
	public ShopFoodsUpdateCallback(ShopFoodsAcivity activity){
		super();
		this.activity=activity;
	}
	
	@Override
	public final void onSuccess(String response) {
		try {
			activity.showMessage("修改成功");
			activity.finish();	
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		
	} 
	
	@Override 
	public final void onFailure(String message){
		super.onFailure(message);		
		if(message!=null&&message.length()>0)
			activity.showMessage(message);
		
	}
}
