/*
 * Shows the start screen and, 3000 ms after it opens, starts a version check whose listener and
 * callback classes work on this activity through its public members and static accessors. On the
 * first run, first() shows a four-page guide pager once. Every later run goes straight to the main
 * screen or to sign-in, depending on whether a token is stored. downloadUpgrade queues a new
 * package with the system DownloadManager and reports the outcome with a toast.
 */
package com.landarex.app.manage;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.landarex.app.manage.type.Version;
import com.landarex.app.manage.user.SigninAcivity;
import com.landarex.app.manage.util.Preferences;
import com.landarex.app.manage.widget.FLActivity;
import com.landarex.app.manage.widget.LoadingPagerAdapter;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;
import com.mslibs.widget.PagerIndicator;

import java.util.ArrayList;
import java.util.Random;

import unnamed.LoadingHandler;
import unnamed.VersionCheckCallBack;
import unnamed.PagerChangeListener;
import unnamed.EmptyClickListener;
import unnamed.VersionDialogCloseListener;
import unnamed.DownloadClickListener;
import unnamed.SendCheckVersionRunnable;

public class LoadingActivity extends FLActivity {
	ViewPager viewPager;
	public PagerIndicator pagerIndicator;
	LoadingPagerAdapter pagerAdapter;
	public Button enterButton;
	Button skipButton;
	private LinearLayout bottomLayout;
	public Version version;
	private String versionCode;
	private final String className="LoadingActivity";
	boolean loading=false;
	boolean logged=false;
	boolean pending=false;
	private Handler handler=new LoadingHandler(this);
	public CallBack callBack=new VersionCheckCallBack(this);	
	/**
	 * Static accessors let the separate listener and callback classes reach this activity's
	 * private state.
	 */
	public static LinearLayout getBottomLayout(LoadingActivity loadingActivity) {
		return loadingActivity.bottomLayout;
	}
	public static String getVersionCode(LoadingActivity loadingActivity) {
		return loadingActivity.versionCode;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG=className;
		setContentView(R.layout.loading);
		// Views are looked up before listeners are bound to them, and ensureUi runs last so the
		// stored version code is read before the delayed check starts.
		linkUiVar();
		bindListener();
		ensureUi();
	}
	@Override
	public void linkUiVar() {
		viewPager=(ViewPager)findViewById(R.id.loadingPager);
		pagerIndicator=(PagerIndicator)findViewById(R.id.pagerIndicator);
		enterButton=(Button)findViewById(R.id.enterButton);
		skipButton=(Button)findViewById(R.id.skipButton);
		bottomLayout=(LinearLayout)findViewById(R.id.bottomLayout);
	}
	@Override
	public void bindListener() {
		viewPager.setOnPageChangeListener(new PagerChangeListener(this));
		bottomLayout.setOnClickListener(new EmptyClickListener(this));
		enterButton.setOnClickListener(new VersionDialogCloseListener(this));
		skipButton.setOnClickListener(new DownloadClickListener(this));
	}
	@Override
	public void ensureUi() {
		versionCode=Preferences.getVersionCode(this);
		// The runnable goes to a new Handler on the UI thread, so the check begins 3000 ms after
		// ensureUi returns.
		new Handler().postDelayed(new SendCheckVersionRunnable(this), 3000);
	}
	public static Handler getHandler(LoadingActivity loadingActivity) {
		return loadingActivity.handler;		
	}
	public void first(){
		boolean notFirst = mApp.getPref().getBoolean("local.kdd_manamge3.firstrun", false);
		if (!notFirst) {
			// The flag is saved before the guide is built, so the guide appears at most once, even
			// if the user leaves it partway.
			mApp.setPreference("local.kdd_manamge3.firstrun", true);				 
			pagerAdapter = new LoadingPagerAdapter(mActivity, mContext, mApp);		
			// Four placeholder items give four pages, and the indicator is sized from the same
			// list so the dot count matches the page count.
			ArrayList<String> list = new ArrayList<String>();
			list.add("1");
			list.add("2");
			list.add("3");
			list.add("4");
			pagerAdapter.reload(list);
			viewPager.setAdapter(pagerAdapter);
			pagerIndicator.setPagerCount(list.size());
		}else{
			gotoMain();
		}
	}
	/**
	 * Being logged in means only that a token is stored; either way this activity is finished, so
	 * Back does not return to the start screen.
	 */
	public void gotoMain() {		
		logged=mApp.isLogged();
		if(logged){
			Intent intent=new Intent();
			intent.setClass(mActivity, MainActivity.class);	    		
    		mActivity.startActivity(intent);
    		mActivity.finish();   		
    	}else{
    		Intent intent=new Intent();
			intent.setClass(mActivity, SigninAcivity.class);    		
    		mActivity.startActivity(intent);
    		mActivity.finish();  		
    	}
	}
	public static void downloadUpgrade(LoadingActivity activity, String url) {
		try{
			// The name carries a random number from 0 to 99999, e.g. kdd.manage.upgrade.4821.apk,
			// so repeated downloads rarely share a file name.
			String filename = "kdd.manage.upgrade." + (new Random(System.currentTimeMillis()).nextInt(100000)) + ".apk";
			DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
			request.setDescription(activity.getResources().getString(R.string.app_name));
			request.setTitle("开始下载新版本");
			 
			String downloadDir = Environment.DIRECTORY_DOWNLOADS;
			if (downloadDir.contains("://")) downloadDir = "download";
			Environment.getExternalStoragePublicDirectory(downloadDir).mkdir();
			request.setDestinationInExternalPublicDir(downloadDir, filename);
			DownloadManager manager = (DownloadManager)(activity.mActivity.getSystemService(Context.DOWNLOAD_SERVICE));
			manager.enqueue(request);
			NotificationsUtil.ToastLongMessage(activity, "开始下载新版本");
		}catch(Exception e){
			e.printStackTrace();
			NotificationsUtil.ToastMessage(activity, "下载文件出错");
		}
	}
	
}
