/*
 * Opens CateofFoodActivity for one category when the bound view is clicked. It passes the owning
 * FoodCateList's sortType as the "which" int extra and the category, serialized into a Bundle,
 * under "Category".
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.landarex.app.manage.list.FoodCateList;
import com.landarex.app.manage.set.CateofFoodActivity;
import com.landarex.app.manage.type.CategoryList;

public final class CategoryActionClickListener implements View.OnClickListener {
    final FoodCateList categoryList;
    private final CategoryList.Category category;

    public CategoryActionClickListener(FoodCateList categoryList, CategoryList.Category category) {
        this.categoryList = categoryList;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        // The list's mActivity serves both as the intent's context and as the launcher, so it must
        // be set before any click arrives.
        intent.setClass(this.categoryList.mActivity, CateofFoodActivity.class);

        intent.putExtra("which", this.categoryList.sortType);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Category", this.category);
        intent.putExtras(bundle);

        this.categoryList.mActivity.startActivity(intent);
    }
}
