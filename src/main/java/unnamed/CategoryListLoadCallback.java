/*
 * Parses a JSON reply into a CategoryList, stores it on the owning FoodCateList and merges its
 * items into the list's rows, then sets paging state and ends the refresh and loading indicator.
 * The list's actionType picks the merge: 1 and 2 replace all rows, 3 appends, and any other value
 * leaves the rows untouched. onFailure only shows a non-empty message and hides the loading
 * layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.list.FoodCateList;
import com.landarex.app.manage.type.CategoryList;
import com.landarex.app.manage.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

public final class CategoryListLoadCallback extends CallBack {
    final FoodCateList categoryList;

    public CategoryListLoadCallback(FoodCateList categoryList) {
        this.categoryList = categoryList;
    }

    @Override
    public final void onSuccess(String json) {
        Gson gson = new Gson();

        ArrayList<CategoryList.Category> categories = null;

        // On a parse error the field assignment is skipped, so the list keeps its earlier
        // CategoryList while categories stays null; the switch and paging steps still run.
        try {
            categoryList.categoryList = gson.fromJson(json, CategoryList.class);

            if (categoryList.categoryList != null) {
                categories = categoryList.categoryList.items;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            this.categoryList.showMessage("数据解析失败");
        }

        switch (this.categoryList.actionType) {
        case 1:
        case 2:
            this.categoryList.mLVIsList.clear();
            this.categoryList.mDataList.clear();
            // fall through: a reload appends the new page to the emptied list
        case 3:
            if (categories != null) {
                this.categoryList.mDataList.addAll(categories);
                if (categories.size() < 10 && categories.size() >= 0) {
                    this.categoryList.reachedEnd = true;
                }

                // The "bottom" marker string follows the page's items as a row of its own.
                this.categoryList.mDataList.add("bottom");
            }
            break;
        default:
            break;
        }

        // Runs after the switch and decides paging by mPerpage: with mPerpage 8, an 8-item page
        // first sets reachedEnd true (8 < 10), then this branch turns paging on and sets it false
        // again.
        if (categories != null && categories.size() >= categoryList.mPerpage) {
            this.categoryList.setMorePage(true);
            this.categoryList.reachedEnd = false;
        } else {
            this.categoryList.setMorePage(false);
        }

        this.categoryList.setFinish();
        ((FLActivity) categoryList.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String message) {
        if (message != null && message.length() > 0) {
            this.categoryList.showMessage(message);
        }

        ((FLActivity) categoryList.mActivity).dismissLoadingLayout();
    }
}
