// Stand-in for com.baidu.mapapi.search.geocode.GeoCodeOption (Baidu map SDK): a place name to look up.
package com.baidu.mapapi.search.geocode;

public final class GeoCodeOption {

	/** Not kept: no place is ever found here. */
	public GeoCodeOption city(String city) {
		return this;
	}

	/** Not kept: no place is ever found here. */
	public GeoCodeOption address(String address) {
		return this;
	}
}
