/*
 * Launches CateofFoodActivity for the row's category, sending the list's sortType under "which"
 * and the category as a Serializable under "Category".
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.landarex.app.manage.list.FoodCateList;
import com.landarex.app.manage.set.CateofFoodActivity;
import com.landarex.app.manage.type.CategoryList;

public final class CategoryItemClickListener implements View.OnClickListener {
    final FoodCateList categoryList;
    private final CategoryList.Category category;

    public CategoryItemClickListener(FoodCateList categoryList, CategoryList.Category category) {
        this.categoryList = categoryList;
        this.category = category;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(categoryList.mActivity, CateofFoodActivity.class);

        // sortType is read from the list on each click, so a sort change made after this listener
        // was built is still passed on.
        intent.putExtra("which", this.categoryList.sortType);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Category", this.category);
        intent.putExtras(bundle);

        this.categoryList.mActivity.startActivity(intent);
    }
}
