/*
 * Runs the merchant home screen. On creation it links and wires its views, hides the content
 * behind a loading layout while the user info request runs, starts push messaging and listens for
 * four app broadcasts until it is destroyed. Each resume refreshes the messages and counts through
 * Api requests whose callbacks are built with this activity and can update its public fields and
 * call setMessage. Back asks for confirmation instead of leaving at once. Static helpers let
 * outside classes start or stop push for this activity.
 */
package com.landarex.app.manage;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.android.pushservice.PushManager;
import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.type.Message;
import com.landarex.app.manage.type.Message.Msg;
import com.landarex.app.manage.type.UserInfo;
import com.landarex.app.manage.util.PushUtils;
import com.landarex.app.manage.widget.NavbarActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.MsgCountCallBack;
import unnamed.ReplyListClickListener;
import unnamed.ShopSettingClickListener;
import unnamed.FoodSetClickListener;
import unnamed.OpenFoodCateListListener;
import unnamed.OpenTakeCateListListener;
import unnamed.FoodOrderListClickListener;
import unnamed.TakeOrderListClickListener;
import unnamed.ReplyListButtonListener;
import unnamed.ShopApplyOrSigninClickListener;
import unnamed.LogoutClickListener;
import unnamed.UserInfoCallBack;
import unnamed.FinishDialogListener;
import unnamed.NoOpDialogListener;
import unnamed.OrderViewClickListener;
import unnamed.MessageCallBack;
import unnamed.MainActivityReceiver;
import unnamed.SettingClickListener;
import unnamed.MoreMsgClickListener;
import unnamed.OpenFoodOrderListListener;
import unnamed.OpenTakeOrderListListener;
import unnamed.OpenCodeViewListener;

public class MainActivity extends NavbarActivity{
	public ScrollView scrollView;
	public TextView nameView;
	public TextView addressView;
	public TextView productsView;
	public TextView customersView;
	public TextView messagesView;
	LinearLayout orderLayout;
	LinearLayout shopLayout;
	LinearLayout couponLayout;
	LinearLayout giftLayout;
	LinearLayout notifyLayout;
	LinearLayout messageList;
	RelativeLayout productItem;
	RelativeLayout orderItem;
	RelativeLayout customerItem;
	RelativeLayout couponItem;
	RelativeLayout settingItem;
	RelativeLayout feedbackItem;
	RelativeLayout aboutItem;
	RelativeLayout logoutItem;
	public ImageView avatar;
	public UserInfo userInfo;
	public Message message;
	BroadcastReceiver receiver;
	public int selectedIndex = 0;
	private LayoutInflater inflater; 
	/**
	 * Each callback is created once per activity and reused by every request of its kind, so a
	 * refresh on resume does not build new ones.
	 */
	CallBack numCallBack = new MsgCountCallBack(this);
	CallBack infoCallBack = new UserInfoCallBack(this);
	CallBack messageCallBack = new MessageCallBack(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		alabSetContentView(R.layout.activity_main);
		// The inflater is kept in a field so setMessage can build message rows without looking it
		// up again.
		inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(	Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();// 引联UI元素
		bindListener();// 添加事件监听器
		ensureUi();// 确保加载再更改显示
		startPush();
		// The receiver is registered here and unregistered in onDestroy, so it gets the four
		// actions only while this activity exists; the action strings must match the ones the
		// senders broadcast.
		receiver = new MainActivityReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.landarex_manamge3.user.signout");
		intentFilter.addAction("com.landarex_manamge3.bindpush");
		intentFilter.addAction("com.landarex_manamge3.takeout.pushonbind");
		intentFilter.addAction("com.landarex_manamge3.unbindpush");
		registerReceiver(receiver, intentFilter);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}
	@Override
	public void linkUiVar() {
		scrollView = (ScrollView) findViewById(R.id.main_scroll);		
		nameView = (TextView) findViewById(R.id.balance);
		addressView = (TextView) findViewById(R.id.count);
		productsView = (TextView) findViewById(R.id.products);
		customersView = (TextView) findViewById(R.id.customers);
		messagesView = (TextView) findViewById(R.id.messages);
		orderLayout = (LinearLayout) findViewById(R.id.order);
		shopLayout = (LinearLayout) findViewById(R.id.shop);
		couponLayout = (LinearLayout) findViewById(R.id.coupon);
		giftLayout = (LinearLayout) findViewById(R.id.gift);
		notifyLayout = (LinearLayout) findViewById(R.id.notify);
		messageList = (LinearLayout) findViewById(R.id.messageList);
		productItem = (RelativeLayout) findViewById(R.id.product);
		orderItem = (RelativeLayout) findViewById(R.id.order2);
		customerItem = (RelativeLayout) findViewById(R.id.menu);
		couponItem = (RelativeLayout) findViewById(R.id.coupons);
		settingItem = (RelativeLayout) findViewById(R.id.setting);
		feedbackItem = (RelativeLayout) findViewById(R.id.feedback);
		aboutItem = (RelativeLayout) findViewById(R.id.about);
		logoutItem = (RelativeLayout) findViewById(R.id.logout);
		//客户头像
		avatar = (ImageView) findViewById(R.id.avatar);
	}
	@Override
	public void bindListener() {
		orderLayout.setOnClickListener(new SettingClickListener(this));
		notifyLayout.setOnClickListener(new MoreMsgClickListener(this));
		productItem.setOnClickListener(new OpenFoodOrderListListener(this));
		orderItem.setOnClickListener(new OpenTakeOrderListListener(this));
		customerItem.setOnClickListener(new OpenCodeViewListener(this));
		couponItem.setOnClickListener(new ReplyListClickListener(this));
		settingItem.setOnClickListener(new ShopSettingClickListener(this));
		feedbackItem.setOnClickListener(new FoodSetClickListener(this));
		aboutItem.setOnClickListener(new OpenFoodCateListListener(this));
		logoutItem.setOnClickListener(new OpenTakeCateListListener(this));
		couponLayout.setOnClickListener(new FoodOrderListClickListener(this));
		shopLayout.setOnClickListener(new TakeOrderListClickListener(this));
		giftLayout.setOnClickListener(new ReplyListButtonListener(this));

	}
	@Override
	public void ensureUi() {
		setNavbarTitleText("商家管理中心");
		hideLeft(true);
		// Content stays hidden behind the loading layout while the user info request is
		// outstanding; its result goes to infoCallBack.
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		new Api(infoCallBack, mApp).get_Info();
		getSure().setOnClickListener(new ShopApplyOrSigninClickListener(this));
		getCancel().setOnClickListener(new LogoutClickListener(this));
	}
	@Override
	protected void onResume() {
		super.onResume();		
		// These requests run on every resume, not only on create, so the messages and counts are
		// current after returning from another screen.
		new Api(messageCallBack, mApp).getMessage(1, 1, 10, 0);
		new Api(numCallBack, mApp).getNum();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean r;
		// Returning true consumes Back, so the activity is not finished directly and the dialog's
		// positive button decides; other keys go to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
			builder.setTitle("确定要退出吗?");
			builder.setPositiveButton("确定", new FinishDialogListener(this));
			builder.setNegativeButton("取消", new NoOpDialogListener(this));
			builder.show();
			r = true;
		} else {
			r = super.onKeyDown(keyCode, event);
		}
		return r;
	}
	public void setMessage(ArrayList<Msg> results) {
		// Old rows are removed first so each call replaces the list rather than appending to it;
		// an empty result leaves the list empty.
		messageList.removeAllViews();
		for (int i = 0; i < results.size(); i++) {
			// Each row is inflated without a parent, added at once and then filled; its text is
			// createTime, a line break, then content, giving the time on the first line and the
			// message below it.
			View myView = inflater.inflate(R.layout.message_item, null);
			messageList.addView(myView);
			Msg msg=results.get(i);
			TextView title = (TextView) myView.findViewById(R.id.title);
			LinearLayout messageLayout = (LinearLayout) myView.findViewById(R.id.notify);
			title.setText(msg.createTime + "\n" + msg.content);
			// Each row's listener gets that row's own Msg, so a tap opens the message that was
			// tapped.
			messageLayout.setOnClickListener(new OrderViewClickListener(this, msg));
		}
	}
	/**
	 * This static wrapper lets classes outside this one restart push, since startPush is private.
	 */
	public static void startPushFor(MainActivity activity) {
		activity.startPush();
	}
	private void startPush() {
		// Starts push work with the API key read from the manifest meta-data entry named here,
		// passing the application context rather than the activity.
		PushManager.startWork(getApplicationContext(),
				0,
				PushUtils.getMetaValue(this, "com.baidu.lbsapi.API_KEY"));
	}
	/**
	 * Stops push for the whole application context, the counterpart of startPush.
	 */
	public static void stopPush(MainActivity activity) {
		PushManager.stopWork(activity.getApplicationContext());
	}
}
