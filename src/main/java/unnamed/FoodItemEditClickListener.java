/*
 * Opens FoodSetOneActivity for the bound food, passing "dotype" 2 and the food as a Serializable
 * under "food" in a Bundle.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.landarex.app.manage.list.FoodSetList;
import com.landarex.app.manage.set.FoodSetOneActivity;
import com.landarex.app.manage.type.FoodList;

public final class FoodItemEditClickListener implements View.OnClickListener {
    final FoodSetList foodSetList;
    private final FoodList.Food food;

    public FoodItemEditClickListener(FoodSetList foodSetList, FoodList.Food food) {
        this.foodSetList = foodSetList;
        this.food = food;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        // The intent's class and launcher both come from the list's mActivity. Because dotype is
        // fixed at 2, this intent matches the detail listener's exactly.
        intent.setClass(this.foodSetList.mActivity, FoodSetOneActivity.class);

        intent.putExtra("dotype", 2);
        Bundle bundle = new Bundle();
        bundle.putSerializable("food", this.food);
        intent.putExtras(bundle);
        this.foodSetList.mActivity.startActivity(intent);

    }
}
