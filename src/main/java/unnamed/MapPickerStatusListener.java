/*
 * Tracks the map's center for the picker. Only when a pan or zoom finishes does it store the new
 * target, replace all overlays with one marker there and start a reverse geocode of that point;
 * start and in-progress events do nothing.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.landarex.app.manage.map.MapPickerActivity;

public final class MapPickerStatusListener implements BaiduMap.OnMapStatusChangeListener {
    final MapPickerActivity activity;

    public MapPickerStatusListener(MapPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public final void onMapStatusChangeFinish(MapStatus status) {
        this.activity.center = status.target;
        // Clearing first leaves the new marker as the only overlay; setMarker then stores it on
        // the activity.
        this.activity.baiduMap.clear();

        MarkerOptions markerOptions = (new MarkerOptions()).position(this.activity.center).icon(this.activity.markerIcon).zIndex(9).draggable(false);
        MapPickerActivity.setMarker(this.activity, (Marker) this.activity.baiduMap.addOverlay(markerOptions));
        this.activity.geoCoder.reverseGeoCode((new ReverseGeoCodeOption()).location(status.target));
    }

    @Override
    public final void onMapStatusChange(MapStatus status) {
    }
}
