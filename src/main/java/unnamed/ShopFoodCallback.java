/*
 * Receives the food category list for ShopFoodAcivity. On success Gson parses the response into
 * activity.categories, a non-null list goes to setCategorys, and the form is revealed. A parse
 * error is routed into onFailure, which swaps the loading layout for a tips layout. That layout's
 * retry button is a FoodRetryClickListener, which repeats the request.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.shop.ShopFoodAcivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;

public final class ShopFoodCallback extends CallBack{
	final ShopFoodAcivity activity;
	public ShopFoodCallback(ShopFoodAcivity activity){
		super();
		this.activity=activity;
	}
	
	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		Type listType = new FoodCategoryTypeToken(this).getType();
		try {
			activity. categories = gson.fromJson(response, listType);
			
			
			if(activity. categories !=null)
				activity. setCategorys(activity. categories); 
			activity.dismissLoadingLayout();
			activity.scrollView.setVisibility(View.VISIBLE);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			onFailure("数据解析失败");
		}
	} 
	
	@Override
	public final void onFailure(String message){
		super.onFailure(message);
		/*******
		 * 加载失败后处理 
		 */
		activity.dismissLoadingLayout();
		activity.showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new FoodRetryClickListener(this));
	}
	
}
