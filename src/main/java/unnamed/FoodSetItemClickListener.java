/*
 * Click handler tied to a FoodSetList; onClick reads the clicked view's tag as the row's Integer
 * position.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.list.FoodSetList;

public final class FoodSetItemClickListener implements View.OnClickListener {
    final FoodSetList foodSetList;

    public FoodSetItemClickListener(FoodSetList foodSetList) {
        this.foodSetList = foodSetList;
    }

    @Override
    public final void onClick(View view) {
        // The view's tag must hold an Integer, or the cast throws ClassCastException.
        int position = ((Integer) view.getTag()).intValue();
    }
}
