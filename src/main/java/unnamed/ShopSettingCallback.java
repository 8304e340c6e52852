/*
 * Reports a settings update result to ShopSettingAcivity. On success it shows a fixed confirmation
 * and does not read the response. On failure, after the base CallBack handling, the message is
 * shown only when it is non-null and non-empty.
 */
package unnamed;

import com.landarex.app.manage.shop.ShopSettingAcivity;
import com.mslibs.api.CallBack;

public final class ShopSettingCallback extends CallBack{
	final ShopSettingAcivity activity;
	public ShopSettingCallback(ShopSettingAcivity activity){
		super();
		this.activity=activity;
	}
	
	@Override
	public final void onSuccess(String response) {
		activity.showMessage("设置修改成功");
	} 
	
	@Override 
	public final void onFailure(String message){
		super.onFailure(message);		
		if(message!=null&&message.length()>0)
			activity.showMessage(message);
		
	}
}
