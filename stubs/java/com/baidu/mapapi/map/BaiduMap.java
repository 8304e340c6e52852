// Stand-in for com.baidu.mapapi.map.BaiduMap (Baidu map SDK): keeps the map status and overlays; draws nothing.
package com.baidu.mapapi.map;

import java.util.ArrayList;

public final class BaiduMap {

	public interface OnMapStatusChangeListener {
		void onMapStatusChangeStart(MapStatus status);

		void onMapStatusChange(MapStatus status);

		void onMapStatusChangeFinish(MapStatus status);
	}

	private MapStatus status = new MapStatus(null, 12);
	private final ArrayList<Overlay> overlays = new ArrayList<Overlay>();
	private OnMapStatusChangeListener listener;

	BaiduMap() {
	}

	public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * Applies the change at once and reports it (start, change, finish) as a moved or zoomed map
	 * does.
	 */
	public void setMapStatus(MapStatusUpdate update) {
		if (listener != null) {
			listener.onMapStatusChangeStart(status);
		}
		status = update.apply(status);
		if (listener != null) {
			listener.onMapStatusChange(status);
			listener.onMapStatusChangeFinish(status);
		}
	}

	public Overlay addOverlay(OverlayOptions options) {
		Overlay overlay = options.createOverlay();
		overlays.add(overlay);
		return overlay;
	}

	public void clear() {
		overlays.clear();
	}
}
