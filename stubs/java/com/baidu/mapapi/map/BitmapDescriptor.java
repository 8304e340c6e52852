// Stand-in for com.baidu.mapapi.map.BitmapDescriptor (Baidu map SDK): a marker icon; holds no bitmap.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

	BitmapDescriptor() {
	}

	public void recycle() {
	}
}
