// Stand-in for com.baidu.mapapi.map.MarkerOptions (Baidu map SDK): the description of a marker.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {

	private LatLng position;
	private BitmapDescriptor icon;

	public MarkerOptions position(LatLng position) {
		this.position = position;
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icon) {
		this.icon = icon;
		return this;
	}

	/** Nothing is drawn, so the stacking order is not kept. */
	public MarkerOptions zIndex(int zIndex) {
		// Baidu's MarkerOptions keeps this value and stacks markers by it.
		return this;
	}

	/** Nothing can be dragged here. */
	public MarkerOptions draggable(boolean draggable) {
		return this;
	}

	@Override
	Overlay createOverlay() {
		return new Marker(position, icon);
	}
}
