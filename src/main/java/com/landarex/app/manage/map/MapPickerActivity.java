/*
 * Lets the user pick a place on a Baidu map and shows the address found for it, enabling the
 * confirm button only once an address is known. onCreate binds the views and the GeoCoder,
 * attaches the confirm listener, then ensureUI reads the intent extras. ensureUI starts from
 * coordinates when both are positive, otherwise geocodes the city and area, or the city alone.
 * Every geocode answer comes back to this activity as the GeoCoder listener. A forward result
 * centres the map and starts a reverse lookup, and the reverse result's address goes to
 * showAddress.
 */
package com.landarex.app.manage.map;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult.ERRORNO;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.landarex.app.manage.R;
import com.landarex.app.manage.widget.NavbarActivity;
import com.mslibs.utils.MsStringUtils;

import unnamed.MapPickerConfirmClickListener;
import unnamed.MapPickerStatusListener;

public class MapPickerActivity extends NavbarActivity implements
		OnGetGeoCoderResultListener {

	public BaiduMap			baiduMap		= null;
	MapView					mapView			= null;
	public GeoCoder			geoCoder		= null;
	private EditText		addressEdit;
	private Button			confirmButton;
	double					latitude		= 0;
	double					longitude		= 0;
	String					city			= null;				// 城市
	String					area			= null;				// 区域
	public String			address			= null;				// 地址
	/**
	 * Last located point, set from the intent coordinates or from a forward geocode result.
	 */
	public LatLng			center			= null;
	/**
	 * Read from the "type" extra in ensureUI, defaulting to 0.
	 */
	public int				type			= 0;

	private Marker			marker			= null;

	/**
	 * Loaded when the activity is constructed and used for every marker setMapCenter places;
	 * recycled in onDestroy.
	 */
	public BitmapDescriptor	markerIcon		= BitmapDescriptorFactory
													.fromResource(R.drawable.map_pick);

	/**
	 * Static accessor that lets code outside the class replace the private marker reference.
	 */
	public static void setMarker(MapPickerActivity mpa, Marker marker) {
		mpa.marker = marker;
	}

	/**
	 * Static accessor exposing the private address field to code outside the class.
	 */
	public static EditText getAddressEdit(MapPickerActivity mpa) {
		return mpa.addressEdit;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// linkUi must run before bindList and ensureUI, because both dereference the views and the
		// GeoCoder it assigns.
		super.onCreate(savedInstanceState);
		alabSetContentView(R.layout.activity_mappicker);
		linkUi();
		bindList();
		ensureUI();
	}

	public void linkUi() {
		mapView = (MapView) findViewById(R.id.mappicker_mapview);
		baiduMap = mapView.getMap();
		geoCoder = GeoCoder.newInstance();
		// With this activity as listener, each geocode and reverseGeoCode call answers through
		// onGetGeoCodeResult or onGetReverseGeoCodeResult.
		geoCoder.setOnGetGeoCodeResultListener(this);
		addressEdit = (EditText) findViewById(R.id.activity_mappicker_address);
		confirmButton = (Button) findViewById(R.id.activity_mappicker_confirm);

	}

	public void bindList() {
		confirmButton.setOnClickListener(new MapPickerConfirmClickListener(this));
	}

	public void ensureUI() {
		type = getIntent().getIntExtra("type", 0);
		String title = null;
		if (getIntent().hasExtra("intent.kdd_manamge3.map.title")) {
			title = getIntent().getStringExtra("intent.kdd_manamge3.map.title");
		}
		if (TextUtils.isEmpty(title))
			setNavbarTitleText("地图");
		else
			setNavbarTitleText(title);
		// Clears the field and disables confirm until a reverse lookup returns a non-empty
		// address.
		this.showAddress(null);

		// Coordinates arrive as strings; an absent extra leaves the value at 0, which blocks the
		// coordinate branch below.
		if (getIntent().hasExtra("intent.kdd_manamge3.map.lat")) {
			latitude = MsStringUtils.str2double(getIntent().getStringExtra(
					"intent.kdd_manamge3.map.lat"));
		}

		if (getIntent().hasExtra("intent.kdd_manamge3.map.lng")) {
			longitude = MsStringUtils.str2double(getIntent().getStringExtra(
					"intent.kdd_manamge3.map.lng"));
		}

		// The "addr" extra fills city; text containing the placeholder "请选择" ("please select")
		// counts as no city.
		if (getIntent().hasExtra("intent.kdd_manamge3map.addr")) {
			city = getIntent().getStringExtra("intent.kdd_manamge3map.addr");
			if (!TextUtils.isEmpty(city) && city.contains("请选择"))
				city = null;

		}
		if (getIntent().hasExtra("intent.kdd_manamge3.map.area")) {
			area = getIntent().getStringExtra("intent.kdd_manamge3.map.area");
			// Placeholder or generic district values are dropped, so the geocode falls back to the
			// city alone.
			if ("暂无".equalsIgnoreCase(area)
					|| "暂无区域".equalsIgnoreCase(area)
					|| "市辖区".equalsIgnoreCase(area)
					|| (!TextUtils.isEmpty(area) && area.contains("请选择")))
				area = null;
		}
		int zoom = 0;
		if (getIntent().hasExtra("intent.kdd_manamge3.map.zoom")) {
			zoom = MsStringUtils.str2int(getIntent().getStringExtra(
					"intent.kdd_manamge3.map.zoom"));
		}
		// A missing or unparsed zoom arrives as 0, and anything outside 3 to 18 becomes 14; for
		// example, "20" gives 14 and "16" stays 16.
		if (zoom < 3 || zoom > 18) {
			zoom = 14;
		}
		MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.zoomTo(zoom);
		baiduMap.setMapStatus(mMapStatusUpdate);

		// Only strictly positive values count as a supplied point; a zero or negative coordinate
		// falls through to the city-based lookups.
		if (latitude > 0 && longitude > 0) {
			center = new LatLng(latitude, longitude);
			setMapCenter(center);
			ReverseGeoCodeOption code = new ReverseGeoCodeOption().location(center);
			geoCoder.reverseGeoCode(code);
		}
		else if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(area)) {
			geoCoder.geocode(new GeoCodeOption().city(city).address(area));
		}
		else if (!TextUtils.isEmpty(city)) {
			// With no usable area, the city name is sent as both the city and the address to
			// geocode.
			geoCoder.geocode(new GeoCodeOption().city(city).address(city));
		}

		// Attached only after the initial zoom and centre have been set.
		baiduMap.setOnMapStatusChangeListener(new MapPickerStatusListener(this));

	}

	@Override
	protected void onPause() {
		// mapView 生命周期与Activity同步，当activity挂起时需调用mapView.onPause()
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// mapView 生命周期与Activity同步，当activity恢复时需调用mapView.onResume()
		mapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// The map view and GeoCoder are released before the superclass teardown; the marker bitmap
		// is recycled last.
		mapView.onDestroy();
		geoCoder.destroy();
		super.onDestroy();
		// 回收 bitmap 资源
		markerIcon.recycle();
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		// On a missing or failed result, a message is shown and the map and address stay as they
		// were.
		if (result == null || result.error != ERRORNO.NO_ERROR) {
			// 详情检索失败
			showMessage("抱歉，未能找到结果");
			return;
		}
		this.center = result.getLocation();
		setMapCenter(center);
		// The forward result is followed by a reverse lookup, so the field shows the resolved
		// address rather than the text that was searched.
		geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(this.center));
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		if (result == null || result.error != ERRORNO.NO_ERROR) {
			// 详情检索失败
			showMessage("抱歉，未能找到结果");
			return;
		}
		showAddress(result.getAddress());
	}

	public void setMapCenter(LatLng center) {
		// Clearing first removes earlier overlays, so at most one marker is on the map.
		baiduMap.clear();
		// 设置信息涂层
		MarkerOptions option = new MarkerOptions().position(center)
				.icon(this.markerIcon).zIndex(9).draggable(false);
		// addOverlay returns an Overlay; the cast holds because the options are MarkerOptions.
		this.marker = (Marker) baiduMap.addOverlay(option);
		MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(center);
		baiduMap.setMapStatus(update);
	}

	public void showAddress(String address) {
		// Both branches store the given value; an empty or null address also blanks the field and
		// disables confirm.
		if (TextUtils.isEmpty(address)) {
			this.address = address;
			addressEdit.setText("");
			confirmButton.setEnabled(false);
		}
		else {
			this.address = address;
			addressEdit.setText(address);
			confirmButton.setEnabled(true);
		}
	}
}
