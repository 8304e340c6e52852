/*
 * Parses a JSON reply into a FoodList, stores it on the owning FoodSetList and merges its foods
 * into the list's rows with a "bottom" marker after them, then sets paging flags and ends the
 * refresh and loading layout. actionType 1 or 2 clears the rows first, 3 appends, and any other
 * value keeps them.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.list.FoodSetList;
import com.landarex.app.manage.type.FoodList;
import com.landarex.app.manage.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

public final class FoodSetLoadCallback extends CallBack {
    final FoodSetList foodSetList;

    public FoodSetLoadCallback(FoodSetList foodSetList) {
        this.foodSetList = foodSetList;
    }

    @Override
    public final void onSuccess(String json) {
        Gson gson = new Gson();

        ArrayList<FoodList.Food> foods = null;

        // If parsing throws, foodList keeps its earlier value and foods stays null, so a reload
        // still empties the rows and paging turns off.
        try {
            foodSetList.foodList = gson.fromJson(json, FoodList.class);

            if (foodSetList.foodList != null) {
                foods = foodSetList.foodList.items;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            this.foodSetList.showMessage("数据解析失败");
        }

        switch (this.foodSetList.actionType) {
        case 1:
        case 2:
            this.foodSetList.mLVIsList.clear();
            this.foodSetList.mDataList.clear();
            // fall through: a reload appends the new page to the emptied list
        case 3:
            if (foods != null) {
                this.foodSetList.mDataList.addAll(foods);
                // Under 10 foods sets isEnd, e.g. a page of 6.
                if (foods.size() < 10 && foods.size() >= 0) {
                    this.foodSetList.isEnd = true;
                }

                this.foodSetList.mDataList.add("bottom");
            }
            break;
        default:
            break;
        }

        // A page of at least mPerpage foods turns paging on and resets isEnd: with mPerpage 5, a
        // 6-food page sets isEnd true above, then false here.
        if (foods != null && foods.size() >= foodSetList.mPerpage) {
            this.foodSetList.setMorePage(true);
            this.foodSetList.isEnd = false;
        } else {
            this.foodSetList.setMorePage(false);
        }

        this.foodSetList.setFinish();
        ((FLActivity) foodSetList.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String message) {
        if (message != null && message.length() > 0) {
            this.foodSetList.showMessage(message);
        }

        ((FLActivity) foodSetList.mActivity).dismissLoadingLayout();
    }
}
