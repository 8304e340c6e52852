// Stand-in for com.baidu.mapapi.map.BitmapDescriptorFactory (Baidu map SDK): decodes nothing.
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {

	/**
	 * resId is ignored here, while the SDK's factory decodes that drawable into the marker's
	 * bitmap.
	 */
	public static BitmapDescriptor fromResource(int resId) {
		return new BitmapDescriptor();
	}
}
