/*
 * Validates and submits the shop certification form chosen by activity.selectedType. Type 2 sends
 * company data with the licence photo from typeName, and type 1 sends personal data with the
 * photos from typeCode and typeDesc. Each branch checks fields in order, stops at the first
 * failure with a message, and calls the matching Api method with loadCallBack only when all checks
 * pass. The photo fields are filled earlier by the upload callbacks, and the date texts by the
 * date-picker listeners.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.shop.ShopSortAcivity;
import com.landarex.app.manage.util.DataUtil;
import com.landarex.app.manage.util.Validate;

public final class ShopSortSubmitListener implements View.OnClickListener {
    final ShopSortAcivity activity;

    public ShopSortSubmitListener(ShopSortAcivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any selectedType other than 1 or 2 does nothing.
        switch (activity.selectedType) {
            case 2:
                // s is the name, s1 the number and s2 the date text, all trimmed.
                String s = activity.nameEdit.getText().toString().trim();
                String s1 = activity.sortEdit.getText().toString().trim();
                String s2 = activity.dateText.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    // The company number must be exactly 15 characters, so 14 or 16 are rejected.
                    if (!TextUtils.isEmpty(s1) && s1.length() == 15) {
                        // A date text containing this fixed substring stops submission with a
                        // message, before any date parsing.
                        if (!s2.contains("\u6709\u6548")) {
                            // Builds a string for the current time with Validate.timeToString from
                            // seconds since the epoch, e.g. 1000500 ms becomes "1000". It is then
                            // parsed by DataUtil.stringToDate alongside the chosen date.
                            String s3 = Validate.timeToString((new StringBuilder()).append(System.currentTimeMillis() / 1000L).toString());
                            // Only a parsed date strictly earlier than the current one is
                            // rejected, and equal times pass. The licence photo is checked after
                            // the date.
                            if (DataUtil.stringToDate(s2).getTime() < DataUtil.stringToDate(s3).getTime())
                                activity.showAlert("提交失败", "\u8BF7\u9009\u62E9\u6B63\u786E\u7684\u65F6\u95F4\uFF01");
                            else if (activity.typeName != null) {
                                (new Api(activity.loadCallBack, activity.mApp)).subCompany(s, s1, s2, activity.typeName);
                            } else {
                                activity.showMessage("\u8BF7\u9009\u62E9\u8425\u4E1A\u6267\u7167\u7167\u7247\uFF01");
                            }
                        } else {
                            activity.showMessage("\u8BF7\u9009\u62E9\u8425\u4E1A\u6267\u7167\u6709\u6548\u671F\uFF01");
                        }
                    } else {
                        activity.showMessage("\u8BF7\u586B\u5199\u6B63\u786E\u7684\u8425\u4E1A\u6267\u7167\u7F16\u53F7\uFF01");
                    }
                } else {
                    activity.showMessage("\u8BF7\u586B\u5199\u516C\u53F8\u540D\u79F0\uFF01");
                }
                break;
            case 1:
                String s4 = activity.descEdit.getText().toString().trim();
                String s5 = activity.remarkEdit.getText().toString().trim();
                String s6 = activity.statusText.getText().toString().trim();
                if (!TextUtils.isEmpty(s4)) {
                    // The personal number accepts 15 or 18 characters, so for example 17 is
                    // rejected.
                    if (!TextUtils.isEmpty(s5) && (s5.length() == 15 || s5.length() == 18)) {
                        if (!s6.contains("\u6709\u6548")) {
                            String s7 = Validate.timeToString((new StringBuilder()).append(System.currentTimeMillis() / 1000L).toString());
                            // This is the same earlier-than-now check as in the company branch,
                            // applied to statusText.
                            if (DataUtil.stringToDate(s6).getTime() < DataUtil.stringToDate(s7).getTime()) {
                                activity.showAlert("提交失败", "\u8BF7\u9009\u62E9\u6B63\u786E\u7684\u65F6\u95F4\uFF01");
                            } else if (activity.typeCode == null) {
                                activity.showMessage("\u8BF7\u9009\u62E9\u8EAB\u4EFD\u8BC1\u6B63\u9762\u7167\u7247\uFF01");
                            } else if (activity.typeDesc == null) {
                                activity.showMessage("\u8BF7\u9009\u62E9\u8EAB\u4EFD\u8BC1\u53CD\u9762\u7167\u7247\uFF01");
                            } else {
                                (new Api(activity.loadCallBack, activity.mApp)).subPersonal(s4, s5, s6, activity.typeCode, activity.typeDesc);
                            }
                        } else {
                            activity.showMessage("\u8BF7\u9009\u62E9\u8EAB\u4EFD\u8BC1\u6709\u6548\u671F\uFF01");
                        }
                    } else {
                        activity.showMessage("\u8BF7\u586B\u5199\u0031\u0035\u6216\u0031\u0038\u4F4D\u7684\u8EAB\u4EFD\u8BC1\u53F7\uFF01");
                    }
                } else {
                    activity.showMessage("\u8BF7\u586B\u5199\u59D3\u540D\uFF01");
                }
                break;
            default:
                return;
        }

    }
}
