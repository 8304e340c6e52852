/*
 * Builds the form for applying to open a shop, collecting a name, shop type, food category, bank,
 * bank card, account name, map address and a province, city and area chosen from three spinners.
 * onCreate runs the steps in order: set the layout, look up the views, attach listeners, then
 * start the province request and set up the navbar. Values picked on other screens return as
 * broadcasts to a receiver that is registered in onCreate and unregistered in onDestroy. The
 * static getters and setters take the activity as an argument, so outside code can read and write
 * the private spinner and location fields.
 */
package com.landarex.app.manage.shop;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.landarex.app.manage.R;
import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.type.AreaType;
import com.landarex.app.manage.type.CityType;
import com.landarex.app.manage.type.ProvinceType;
import com.landarex.app.manage.widget.NavbarActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.ShopApplyCallBack;
import unnamed.OpenShopFoodListener;
import unnamed.OpenShopBankListener;
import unnamed.OpenMapPickerListener;
import unnamed.SubmitShopApplyListener;
import unnamed.OpenSigninListener;
import unnamed.ProvinceListCallback;
import unnamed.CityListCallback;
import unnamed.AreaListCallback;
import unnamed.ShopApplyReceiver;
import unnamed.ProvinceSelectListener;
import unnamed.CitySelectListener;
import unnamed.AreaSelectListener;
import unnamed.ShopSortOpenListener;

public class ShopApplyAcivity extends NavbarActivity{
	private ScrollView scrollView = null;
	private TextView shopTypeLabel;

	private TextView foodCategoryLabel;
	private TextView bankLabel;
	private Spinner provinceSpinner;
	private Spinner citySpinner;
	private Spinner areaSpinner;
	private int provinceId;
	private int cityId;
	private int areaId;
	private String provinceName;
	private String cityName;
	private String areaName;
	/**
	 * One adapter is shared by all three spinners, so any change to its data shows in the
	 * province, city and area spinners at once.
	 */
	private ArrayAdapter spinnerAdapter;

	/**
	 * These static accessors give outside code access to private fields; there is a setter for
	 * provinceName but no getter.
	 */
	public static Spinner getProvinceSpinner(ShopApplyAcivity act) {
		return act.provinceSpinner;
	}

	public static Spinner getCitySpinner(ShopApplyAcivity act) {
		return act.citySpinner;
	}

	public static Spinner getAreaSpinner(ShopApplyAcivity act) {
		return act.areaSpinner;
	}

	public static ArrayAdapter getSpinnerAdapter(ShopApplyAcivity act) {
		return act.spinnerAdapter;
	}

	public static ScrollView getScrollView(ShopApplyAcivity act) {
		return act.scrollView;
	}

	public static int getProvinceId(ShopApplyAcivity act) {
		return act.provinceId;
	}

	public static int getCityId(ShopApplyAcivity act) {
		return act.cityId;
	}

	public static int getAreaId(ShopApplyAcivity act) {
		return act.areaId;
	}

	public static String getCityName(ShopApplyAcivity act) {
		return act.cityName;
	}

	public static String getAreaName(ShopApplyAcivity act) {
		return act.areaName;
	}

	public static void setProvinceId(ShopApplyAcivity act, int provinceId) {
		act.provinceId = provinceId;
	}

	public static void setCityId(ShopApplyAcivity act, int cityId) {
		act.cityId = cityId;
	}

	public static void setAreaId(ShopApplyAcivity act, int areaId) {
		act.areaId = areaId;
	}

	public static void setProvinceName(ShopApplyAcivity act, String provinceName) {
		act.provinceName = provinceName;
	}

	public static void setCityName(ShopApplyAcivity act, String cityName) {
		act.cityName = cityName;
	}

	public static void setAreaName(ShopApplyAcivity act, String areaName) {
		act.areaName = areaName;
	}
	
	LinearLayout shopTypeRow;
	LinearLayout foodCategoryRow;
	LinearLayout bankRow;
	
	public EditText nameInput;
	public TextView shopTypeView;
	public TextView foodCategoryView;
	public TextView bankView;
	public TextView addressView;
	public EditText bankCardInput;
	public EditText accountNameInput;
	
	/**
	 * Stay null until other code assigns them; nothing in this class fills them.
	 */
	public ArrayList<ProvinceType> provinces = null;
	public ArrayList<CityType> cities = null;
	public ArrayList<AreaType> areas = null;
    BroadcastReceiver receiver;
    public String address = null;
    public String bankName = null;
    /**
     * Latitude and longitude stay 0.0, and the ids below stay 0, until other code sets these
     * public fields.
     */
    public double latitude=0.0;
    public double longitude=0.0;
    public int shopType = 0;
    public int foodCategoryId = 0;
    
    /**
     * Each callback is created when the object is built, before onCreate runs, and keeps a
     * reference to this activity.
     */
    public CallBack applyCallBack = new ShopApplyCallBack(this);
    CallBack provinceListCallBack = new ProvinceListCallback(this);
    public CallBack cityListCallBack = new CityListCallback(this);
    public CallBack areaListCallBack = new AreaListCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before linkUi, since findViewById only finds views in the current
		// content view. linkUi must run before bindList, which uses the spinners and rows it
		// assigns.
		alabSetContentView(R.layout.shop_apply);
        linkUi();
        bindList();
		ensureUI();
		 
        // This receiver must be unregistered in onDestroy; otherwise the activity stays registered
        // after it is destroyed.
        receiver = new ShopApplyReceiver(this);
        IntentFilter filter = new IntentFilter();
        // These action strings must match the ones the picker screens send exactly.
        // ShopBankAcivity sends "com.landarex_manamge3.bank_category" and ShopFoodAcivity sends
        // "com.landarex_manamge3.food_category".
        filter.addAction("com.landarex_manamge3.map.picker");
        filter.addAction("com.landarex_manamge3.food_category");
        filter.addAction("com.landarex_manamge3.type");
        filter.addAction("com.landarex_manamge3.bank_category");
        registerReceiver(receiver, filter);        

	}

	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();

	    unregisterReceiver(receiver);

	}	
	
    public void linkUi(){
		nameInput = (EditText) findViewById(R.id.shop_apply_name_input);
		// The layout ids named province, city and area are used for the shop type, food category
		// and bank rows; the spinners below have their own ids.
		shopTypeView = (TextView) findViewById(R.id.shop_apply_province_text);
		foodCategoryView = (TextView) findViewById(R.id.shop_apply_city_text);
		addressView = (TextView) findViewById(R.id.shop_apply_address);
		bankView = (TextView) findViewById(R.id.shop_apply_area_text);
		// The bank card input comes from the phone id and the account name from the address id;
		// changing the layout must keep these pairings.
		bankCardInput = (EditText) findViewById(R.id.shop_apply_phone_input);
		accountNameInput = (EditText) findViewById(R.id.shop_apply_address_input);
		
		shopTypeRow = (LinearLayout) findViewById(R.id.shop_apply_province_row);
		foodCategoryRow = (LinearLayout) findViewById(R.id.shop_apply_city_row);
		bankRow = (LinearLayout) findViewById(R.id.shop_apply_area_row);
		
		shopTypeLabel = (TextView) findViewById(R.id.shop_apply_province_label);
		foodCategoryLabel = (TextView) findViewById(R.id.shop_apply_city_label);
		bankLabel = (TextView) findViewById(R.id.shop_apply_area_label);
		
        scrollView = (ScrollView) findViewById(R.id.form_scrollview);
        
        provinceSpinner = (Spinner) findViewById(R.id.shop_apply_province_spinner);
        citySpinner = (Spinner) findViewById(R.id.shop_apply_city_spinner);
        areaSpinner = (Spinner) findViewById(R.id.shop_apply_area_spinner);
        
        // The adapter starts with an empty array, so every spinner begins with no items.
        spinnerAdapter = new ArrayAdapter<String>(mActivity, android.R.layout.select_dialog_item,new String[] {});

        provinceSpinner.setAdapter(spinnerAdapter);
        citySpinner.setAdapter(spinnerAdapter);
        areaSpinner.setAdapter(spinnerAdapter);
	}
    
    public void bindList(){
    	provinceSpinner.setOnItemSelectedListener(new ProvinceSelectListener(this));
    	citySpinner.setOnItemSelectedListener(new CitySelectListener(this));
    	areaSpinner.setOnItemSelectedListener(new AreaSelectListener(this));
    	// Tapping the shop type, food category or bank row, or the address text, opens a picker;
    	// its result comes back through the receiver actions registered in onCreate.
    	shopTypeRow.setOnClickListener(new ShopSortOpenListener(this));
    	foodCategoryRow.setOnClickListener(new OpenShopFoodListener(this));
    	bankRow.setOnClickListener(new OpenShopBankListener(this));
    	addressView.setOnClickListener(new OpenMapPickerListener(this));
    }
    
    public void ensureUI(){
    	this.setNavbarTitleText("申请商家");
    	
    	// The province list comes back through provinceListCallBack.
    	Api provinceApi = new Api(provinceListCallBack,mApp);
    	provinceApi.get_province();
    	// The right navbar button is set up as the submit control, and the getSure() button gets
    	// its own listener.
    	hideRight(false);
        getRight().setText("提交");
        getRight().setOnClickListener(new SubmitShopApplyListener(this));
        getSure().setOnClickListener(new OpenSigninListener(this));
    }
    
    
}
