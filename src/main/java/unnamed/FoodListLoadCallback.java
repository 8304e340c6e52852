/*
 * Loads a page of food items into the list. The Gson-parsed FoodList is stored on the list, and
 * its items are added to mDataList according to actionType. Paging flags are then set from the
 * page size, and the loading layout is dismissed on both success and failure.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.list.CateOfFoodList;
import com.landarex.app.manage.type.FoodList;
import com.landarex.app.manage.type.FoodList.Food;
import com.landarex.app.manage.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

/**
 * 加载菜品列表
 */
public final class FoodListLoadCallback extends CallBack {
	
	final CateOfFoodList list;
	public FoodListLoadCallback(CateOfFoodList list) {
    	this.list = list;
    }
	
	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
		// Stays null when parsing fails or the reply has no items, so the append and more-page
		// steps below are skipped.
		ArrayList<Food> tempList = null; 
		try {
			list.foodList = gson.fromJson(result, FoodList.class);
			if (list.foodList != null && list.foodList.items != null) {
				tempList = list.foodList.items;
			}
		} catch (JsonSyntaxException e) { e.printStackTrace(); list.showMessage("数据解析失败"); }
		
		// 1、2 先清空列表，再与 3 一样追加数据
		switch (list.actionType) {
    	case 1:
    	case 2:
    		list.mLVIsList.clear();
    		list.mDataList.clear();
    	case 3:
    		if (tempList != null) {
    			list.mDataList.addAll(tempList);
                // A page with fewer than 10 items marks the end; for example, 7 items set
                // reachedEnd.
                if (tempList.size() < 10 && tempList.size() >= 0) {
                	list.reachedEnd = true;
                }
                // A plain "bottom" string follows the items, so mDataList holds both Food objects
                // and this marker.
                list.mDataList.add("bottom");
            }
    		break;
    	default:
    		break;
    	}
		// A page of at least mPerpage items means more may follow and clears reachedEnd again.
		// With mPerpage 10, a page of 10 gives more pages and a page of 7 does not.
		if (tempList != null && tempList.size() >= list.mPerpage) {
			list.setMorePage(true);
			list.reachedEnd = false;
		} else {
			list.setMorePage(false);
		}
        list.setFinish();
		((FLActivity)list.mActivity).dismissLoadingLayout();
	}
	@Override
	public final void onFailure(String msg) {
		if(msg!=null && msg.length()>0) {
			list.showMessage(msg);
		}
		((FLActivity)list.mActivity).dismissLoadingLayout();
	}
}
