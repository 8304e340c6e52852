/*
 * Loads the takeout notice for editing: ensureUI hides contentScroll behind a loading layout,
 * requests getTakeoutNotice with loadCallBack, and wires the right navbar control to a save
 * listener. Both callbacks are built with this activity; this class neither shows contentScroll
 * again nor sets notice.
 */
package com.landarex.app.manage.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.type.Notice;
import com.landarex.app.manage.widget.NavbarActivity;
import com.mslibs.api.CallBack;

import unnamed.NoticeLoadCallBack;
import unnamed.TakeoutSettingSaveCallBack;
import unnamed.TakeoutSaveClickListener;

public class ShopTakeAcivity extends NavbarActivity {

	public EditText noticeEdit;
	public ScrollView contentScroll;

	public Notice notice;
	
	public CallBack loadCallBack = new NoticeLoadCallBack(this);
	public CallBack saveCallBack = new TakeoutSettingSaveCallBack(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		alabSetContentView(2130903054);
		
		linkUi();
		bindList();
		ensureUI();
	}

	public void linkUi() {
		this.noticeEdit = (EditText) findViewById(2131034184);
		this.contentScroll = (ScrollView) findViewById(2131034139);
	}
	
	/**
	 * Empty, so the save listener set in ensureUI is the only listener this class attaches.
	 */
	public void bindList() {

	}
	
	public void ensureUI() {
		
		this.setNavbarTitleText("外卖须知");
		
		this.contentScroll.setVisibility(View.GONE);
		this.showLoadingLayout("努力加载中...");

		Api api = new Api(loadCallBack, this.mApp);
		api.getTakeoutNotice();
		
		this.getRight().setText("修改");
		this.getRight().setOnClickListener(new TakeoutSaveClickListener(this));
	}

}
