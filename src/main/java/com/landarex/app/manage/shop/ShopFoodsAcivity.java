/*
 * Edits the reservation notice text. ensureUI hides the form, shows a loading view and requests
 * the current notice, passing noticeCallBack. The right navbar button is labelled and given
 * ReserveSettingSaveListener, and updateCallBack is public so outside code can use it for the
 * update request.
 */
package com.landarex.app.manage.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import com.landarex.app.manage.R;
import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.type.Notice;
import com.landarex.app.manage.widget.NavbarActivity;
import com.mslibs.api.CallBack;

import unnamed.ShopFoodsNoticeCallback;
import unnamed.ShopFoodsUpdateCallback;
import unnamed.ReserveSettingSaveListener;

public class ShopFoodsAcivity extends NavbarActivity{
	public ScrollView scrollView;
	public EditText noticeInput;
	/**
	 * Stays null until other code assigns it; nothing in this class sets it.
	 */
	public Notice notice;
	public CallBack updateCallBack = new ShopFoodsUpdateCallback(this);
	
	CallBack noticeCallBack = new ShopFoodsNoticeCallback(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        alabSetContentView(R.layout.reserve_setting);
        linkUi();
        bindList();
        ensureUI();
	}
	
    public void linkUi(){
        noticeInput = (EditText) findViewById(R.id.reserve_notice_input);
        scrollView = (ScrollView) findViewById(R.id.form_scrollview);
    }
    
    public void bindList(){
    	
    }
    
    public void ensureUI(){
    	this.setNavbarTitleText("预订须知");
    	// The form stays hidden behind the loading view until the notice request is handled
    	// elsewhere, since nothing here shows it again.
    	scrollView.setVisibility(View.GONE);
    	showLoadingLayout("努力加载中...");
    	
    	Api noticeApi = new Api(noticeCallBack,mApp);
    	noticeApi.getReserveNotice();
    	
        this.getRight().setText("修改");
        this.getRight().setOnClickListener(new ReserveSettingSaveListener(this));
    }
}
