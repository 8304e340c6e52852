// Stand-in for com.baidu.mapapi.search.geocode.GeoCoder (Baidu map SDK): no gazetteer; answers on the main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.Locale;

public final class GeoCoder {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnGetGeoCoderResultListener listener;

	private GeoCoder() {
	}

	public static GeoCoder newInstance() {
		return new GeoCoder();
	}

	public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
		this.listener = listener;
	}

	/** There are no place names here: always answers "not found". */
	public boolean geocode(GeoCodeOption option) {
		// Baidu's GeoCoder looks the place up with its online service instead.
		final GeoCodeResult result = new GeoCodeResult();
		result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onGetGeoCodeResult(result);
				}
			}
		});
		return true;
	}

	/** The address is the point itself, "latitude, longitude"; without a point "not found". */
	public boolean reverseGeoCode(ReverseGeoCodeOption option) {
		final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
		if (option.location == null) {
			result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
		} else {
			result.error = SearchResult.ERRORNO.NO_ERROR;
			// Baidu's GeoCoder answers with a street address here, not coordinates.
			result.address = String.format(Locale.US, "%.6f, %.6f", option.location.latitude,
					option.location.longitude);
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onGetReverseGeoCodeResult(result);
				}
			}
		});
		return true;
	}

	/** Answers still pending are dropped. */
	public void destroy() {
		listener = null;
	}
}
