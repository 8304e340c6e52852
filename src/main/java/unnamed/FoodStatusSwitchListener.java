/*
 * Flips one food item's sale status on click. A flag of "0" sends modStatus with 1 and a flag of
 * "1" sends 0, using the list's category type and id and the item's id.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.list.CateOfFoodList;
import com.landarex.app.manage.type.FoodList.Food;

/**
 * 改变某种类的商品的销售状态
 */
public final class FoodStatusSwitchListener implements View.OnClickListener {
	final CateOfFoodList list;
	private final Food food;
    public FoodStatusSwitchListener(CateOfFoodList list, Food food) {
    	this.list = list;
		this.food = food; 
    }
	@Override
	public final void onClick(View v) {
		// Any other flag, null included, sends nothing. The reply goes to list.foodCallBack.
		if("0".equals(food.flag)) {
            new Api(list.foodCallBack, CateOfFoodList.getApp(list)).modStatus(list.cateType, list.category.id, food.id, 1);
        }
        if("1".equals(food.flag)) {
        	new Api(list.foodCallBack, CateOfFoodList.getApp(list)).modStatus(list.cateType, list.category.id, food.id, 0);
        }
	}
}
