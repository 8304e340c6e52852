/*
 * Holds app-wide state. onCreate installs the crash handler, loads the default shared preferences,
 * publishes itself as a static instance, listens for finished downloads for the life of the
 * process and initializes the map SDK. The preference helpers treat an empty value and a missing
 * key alike. The login state, token, URL and device id are all read from those preferences.
 */
package com.landarex.app.manage;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.baidu.frontia.FrontiaApplication;
import com.baidu.mapapi.SDKInitializer;
import com.landarex.app.manage.util.CrashHandler;

import java.io.File;
import java.util.Random;

import unnamed.UpgradeDownloadReceiver;

@SuppressLint("NewApi")
public class MainApplication extends FrontiaApplication {
	private final String logTag = "MainApplication";
	/**
	 * Set only in onCreate, so getInstance returns null until the application has been created.
	 */
	private static MainApplication instance = null;
	private SharedPreferences preferences;	
	private BroadcastReceiver downloadReceiver;
	@Override
	public void onCreate() {
		super.onCreate();
		CrashHandler crashHandler = CrashHandler.getInstance();  
        // 注册crashHandler  
		crashHandler.init(getApplicationContext());  
		preferences = PreferenceManager.getDefaultSharedPreferences(this);		
		instance = this;
		downloadReceiver = new UpgradeDownloadReceiver(this);
		registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));		
		//在使用 SDK 各组件之前初始化 context 信息，传入 ApplicationContext   
		SDKInitializer.initialize(this);   
	}
	public static MainApplication getInstance() {
		return instance;
	}
	public SharedPreferences getPref() {
		return preferences;
	}
	public void setPreference(String key, boolean isSet) {
		// Passing false removes the key instead of storing false, so a read that defaults to false
		// gives the same answer.
		if(isSet)
			preferences.edit().putBoolean(key, isSet).commit();
		else
			preferences.edit().remove(key).commit();	
	}
	public void setPreference(String key, String value) {
		// A null or empty string removes the key, so getPreference later returns null for it.
		if(!TextUtils.isEmpty(value))
			preferences.edit().putString(key, value).commit();	
		else
			preferences.edit().remove(key).commit();
	}
	public String getPreference(String key) {
		String value = preferences.getString(key, null);
		return TextUtils.isEmpty(value) ? null : value;
	}	
	public String getImei() {
		String imei = getPreference("local.imei");//获取手机标识符
		// The id is cached: the stored value comes first, then the Wi-Fi MAC address, then
		// random_imei_ plus a number from 0 to 999999, e.g. random_imei_52731; storing it keeps
		// later calls stable.
		if(TextUtils.isEmpty(imei)) {
			WifiManager wifiManager=(WifiManager)getBaseContext().getSystemService(Context.WIFI_SERVICE);
			imei=wifiManager.getConnectionInfo().getMacAddress();
			if(TextUtils.isEmpty(imei))
				imei = "random_imei_" + (new Random(System.currentTimeMillis()).nextInt(1000000));
			setPreference("local.imei", imei);
		}
		return imei;
	}
	public String getToken() {
		String token = getPreference("local.kdd_manamge3.token");
		return TextUtils.isEmpty(token) ? null : token;
	}
	public String getUrl() {
		String url = getPreference("local.url");
		return TextUtils.isEmpty(url) ? null : url;
	}
	public boolean isLogged() {
		String token = getPreference("local.kdd_manamge3.token");
		return !TextUtils.isEmpty(token);
	}
	public Boolean installPackage(File app) {
		Uri localUri = Uri.fromFile(app);
		Intent installIntent = new Intent(Intent.ACTION_VIEW);
		installIntent.setDataAndType(localUri, "application/vnd.android.package-archive");
		// NEW_TASK is needed because the install screen is started from the application context
		// rather than an activity; the method always returns true.
		installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.startActivity(installIntent);
		return true;
	}
		
	
}
