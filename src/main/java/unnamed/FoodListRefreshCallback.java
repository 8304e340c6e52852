/*
 * Refreshes the food list once a request finishes, without reading the reply body. On success the
 * list is refreshed and finished, and the loading layout is dismissed.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.list.CateOfFoodList;
import com.landarex.app.manage.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * 请求完成后刷新列表
 */
public final class FoodListRefreshCallback extends CallBack {
	final CateOfFoodList list;
    public FoodListRefreshCallback (CateOfFoodList cateOfFoodList) {
    	this.list = cateOfFoodList;
    }
	@Override
	public final void onSuccess(String result) {
		try {
			list.refresh();
		} catch (JsonSyntaxException e) {e.printStackTrace();}
		list.setFinish();
		((FLActivity)list.mActivity).dismissLoadingLayout();
	}
	@Override
	public final void onFailure(String msg) {
		// On failure the list is refreshed only when a non-empty message comes with it.
		if(msg!=null && msg.length()>0) {
			list.showMessage(msg);
			list.refresh();
		}
		((FLActivity)list.mActivity).dismissLoadingLayout();
	}
}
