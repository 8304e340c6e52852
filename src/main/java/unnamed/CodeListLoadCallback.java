/*
 * Parses a JSON reply into a CodeType and merges its items into the owning CodeList's rows,
 * followed by a "bottom" marker, then sets paging flags and ends the refresh and loading
 * indicator. actionType 1 or 2 empties both lists first, 3 appends, and other values change no
 * rows.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.list.CodeList;
import com.landarex.app.manage.type.CodeType;
import com.landarex.app.manage.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

public final class CodeListLoadCallback extends CallBack {
    final CodeList codeList;

    public CodeListLoadCallback(CodeList codeList) {
        this.codeList = codeList;
    }

    @Override
    public final void onSuccess(String json) {
        Gson gson = new Gson();
        ArrayList<CodeType.Code> codes = null;

        try {
            // The parsed CodeType lives only in this local; the list receives just its items.
            CodeType codeType = gson.fromJson(json, CodeType.class);
            if (codeType != null) {
                codes = codeType.items;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            this.codeList.showMessage("数据解析失败");
        }

        switch (this.codeList.actionType) {
        case 1:
        case 2:
            this.codeList.mLVIsList.clear();
            this.codeList.mDataList.clear();
            // fall through: a reload appends the new page to the emptied list
        case 3:
            if (codes != null) {
                this.codeList.mDataList.addAll(codes);
                // Any page shorter than 10 items sets reachedEnd, e.g. a page of 3 codes.
                if (codes.size() < 10 && codes.size() >= 0) {
                    this.codeList.reachedEnd = true;
                }

                this.codeList.mDataList.add("bottom");
            }
            break;
        default:
            break;
        }

        // A null page or one below mPerpage turns paging off; a full page turns it on and resets
        // reachedEnd, overriding the step above.
        if (codes != null && codes.size() >= codeList.mPerpage) {
            this.codeList.setMorePage(true);
            this.codeList.reachedEnd = false;
        } else {
            this.codeList.setMorePage(false);
        }

        this.codeList.setFinish();
        ((FLActivity) codeList.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String message) {
        if (message != null && message.length() > 0) {
            this.codeList.showMessage(message);
        }

        ((FLActivity) codeList.mActivity).dismissLoadingLayout();
    }
}
