/*
 * Handles the retry button that ShopFoodCallback.onFailure shows. It swaps back to a loading
 * layout and requests the food categories again, and the response goes to the activity's
 * categoryCallBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.api.Api;

final class FoodRetryClickListener implements View.OnClickListener {
	
	final ShopFoodCallback callback;
	
	FoodRetryClickListener(ShopFoodCallback callback){
		this.callback=callback;
	}

	@Override
	public final void onClick(View v) {
		callback.activity.dismissLoadingLayout();
		callback.activity.showLoadingLayout("努力加载中...");
		Api api = new Api(callback.activity.categoryCallBack, callback.activity.mApp);
		api.getFoodCategory();
		
	}

}
