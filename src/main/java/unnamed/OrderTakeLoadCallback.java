/*
 * Parses a JSON reply into a TakeOutList, stores it on the owning OrderTakeList and lays out the
 * rows as a "title" marker, the take-out orders and a "bottom" marker. It then sets paging flags
 * from the page size and ends the refresh and loading layout. actionType 1 or 2 clears both lists
 * first, 3 appends, and any other value leaves the rows as they were.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.list.OrderTakeList;
import com.landarex.app.manage.type.TakeOutList;
import com.landarex.app.manage.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

public final class OrderTakeLoadCallback extends CallBack {
    final OrderTakeList orderTakeList;

    public OrderTakeLoadCallback(OrderTakeList orderTakeList) {
        this.orderTakeList = orderTakeList;
    }

    @Override
    public final void onSuccess(String json) {
        Gson gson = new Gson();

        ArrayList<TakeOutList.TakeOut> takeOuts = null;

        try {
            this.orderTakeList.takeOutList = gson.fromJson(json, TakeOutList.class);

            if (this.orderTakeList.takeOutList != null) {
                takeOuts = this.orderTakeList.takeOutList.items;
            }
        } catch (JsonSyntaxException e) {
            // When parsing fails, takeOutList keeps its earlier value and takeOuts stays null, so
            // a reload still clears the rows, nothing is appended and paging is turned off.
            e.printStackTrace();
            this.orderTakeList.showMessage("数据解析失败");
        }

        switch (this.orderTakeList.actionType) {
            case 1:
            case 2:
                this.orderTakeList.mLVIsList.clear();
                this.orderTakeList.mDataList.clear();
                // fall through: a reload appends the new page to the emptied list
            case 3:
                if (takeOuts != null) {

                    // The title row goes in at most once per list. A reload re-adds it to the
                    // emptied list, an appended page adds it only if it is missing, and an empty
                    // page never adds it.
                    if(takeOuts.size() > 0 && !orderTakeList.mDataList.contains("title")) {
                        this.orderTakeList.mDataList.add("title");
                    }

                    this.orderTakeList.mDataList.addAll(takeOuts);
                    // Under 10 orders marks the end, e.g. a page of 4.
                    if (takeOuts.size() < 10 && takeOuts.size() >= 0) {
                        this.orderTakeList.isEnd = true;
                    }

                    this.orderTakeList.mDataList.add("bottom");
                }
                break;
            default:
                break;
        }

        // This later check wins: with mPerpage 6, a 6-order page sets isEnd true above, then this
        // branch turns paging on and sets isEnd back to false.
        if (takeOuts != null && takeOuts.size() >= orderTakeList.mPerpage) {
            this.orderTakeList.setMorePage(true);
            this.orderTakeList.isEnd = false;
        } else {
            this.orderTakeList.setMorePage(false);
        }

        this.orderTakeList.setFinish();
        ((FLActivity) orderTakeList.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String message) {
        // Only a non-empty message is shown; the loading layout is dismissed in every case.
        if (message != null && message.length() > 0) {
            this.orderTakeList.showMessage(message);
        }

        ((FLActivity) orderTakeList.mActivity).dismissLoadingLayout();
    }
}
