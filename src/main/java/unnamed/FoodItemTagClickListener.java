/*
 * Click handler for a food item tag that reads the clicked view's tag as an Integer position.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.list.CateOfFoodList;

// 商品标签点击
public final class FoodItemTagClickListener implements View.OnClickListener {
	final CateOfFoodList list;
	public FoodItemTagClickListener(CateOfFoodList list) {
    	this.list = list;
    }
	@Override
	public final void onClick(View v) {
		// A missing tag, or a tag that is not an Integer, throws here.
		int position = (Integer) v.getTag(); 
	}
}
