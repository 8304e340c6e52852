/*
 * Reads the clicked FoodCateList view's tag as an Integer position; the click throws if the tag is
 * null or not an Integer.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.list.FoodCateList;

public final class FoodCateListClickListener implements View.OnClickListener {
    final FoodCateList categoryList;

    public FoodCateListClickListener(FoodCateList categoryList) {
        this.categoryList = categoryList;
    }

    @Override
    public final void onClick(View view) {
        int position = ((Integer) view.getTag()).intValue();
    }
}
