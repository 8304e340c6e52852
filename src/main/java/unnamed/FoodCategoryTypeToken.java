/*
 * Captures ArrayList<CategoryType> as a runtime Type through TypeToken, so ShopFoodCallback can
 * have Gson build a typed category list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.manage.type.CategoryType;

import java.util.ArrayList;

final class FoodCategoryTypeToken extends TypeToken<ArrayList<CategoryType>> {

	final ShopFoodCallback callback;

	FoodCategoryTypeToken(ShopFoodCallback callback) {
		this.callback = callback;
	}

}
