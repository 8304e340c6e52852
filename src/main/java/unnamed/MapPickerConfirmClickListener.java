/*
 * Confirms a map pick. With no center chosen it shows an alert; otherwise it broadcasts the
 * center's latitude and longitude, the typed address and the activity's type, then finishes the
 * picker.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.landarex.app.manage.map.MapPickerActivity;

public final class MapPickerConfirmClickListener implements View.OnClickListener {
    final MapPickerActivity activity;

    public MapPickerConfirmClickListener(MapPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.center == null) {
            this.activity.showAlert("暂未选择地点");
        } else {
            this.activity.address = MapPickerActivity.getAddressEdit(this.activity).getText().toString();
            // An empty address box falls back to a fixed place name, so the broadcast never
            // carries an empty address.
            if (TextUtils.isEmpty(this.activity.address)) {
                this.activity.address = "未知地点";
            }

            // Receivers must register for this action string and read these exact extra keys.
            Intent intent = (new Intent()).setAction("com.landarex_manamge3.map.picker");
            intent.putExtra("intent.kdd_manamge3.map.lat", this.activity.center.latitude);
            intent.putExtra("intent.kdd_manamge3.map.lng", this.activity.center.longitude);
            intent.putExtra("intent.kdd_manamge3map.addr", this.activity.address);
            intent.putExtra("type", this.activity.type);
            this.activity.mContext.sendBroadcast(intent);
            this.activity.finish();
        }
    }
}
