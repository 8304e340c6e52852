/*
 * Click handler bound to one TextView and its CategoryType, both fixed at construction. On click
 * it hands that pair to ShopFoodAcivity.selectedSort and does not use the clicked view argument.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.landarex.app.manage.shop.ShopFoodAcivity;
import com.landarex.app.manage.type.CategoryType;

public final class FoodSortClickListener implements View.OnClickListener {
	private final TextView view;

	private final CategoryType category;

	final ShopFoodAcivity activity;

	public FoodSortClickListener(ShopFoodAcivity activity,TextView view,CategoryType category) {
		this.activity = activity;
		this.view = view;
		this.category = category;
	}

	@Override
	public final void onClick(View v) {
		activity.selectedSort(view, category);
	}

}
