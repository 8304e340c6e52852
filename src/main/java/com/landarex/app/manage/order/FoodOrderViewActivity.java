/*
 * Shows one reservation order's details. onCreate gets a layout inflater before binding views,
 * because setMenu depends on it. ensureUi hides the scroll view behind a loading layout, reads the
 * order id and type from the intent, and asks Api.getOrderInfo for the order. The response goes to
 * orderCallback, which is built with this activity. setMenu rebuilds the item rows from a list of
 * OrderMenu entries. The call-phone button and the navbar confirm button get their listeners in
 * bindListener and ensureUi.
 */
package com.landarex.app.manage.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landarex.app.manage.R;
import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.type.OrderDetail;
import com.landarex.app.manage.type.OrderDetail.OrderMenu;
import com.landarex.app.manage.util.AsyncImageUtils;
import com.landarex.app.manage.util.Validate;
import com.landarex.app.manage.widget.NavbarActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.FoodOrderDetailCallBack;
import unnamed.FoodOrderCallPhoneClickListener;
import unnamed.FoodOrderCallOrFinishClickListener;

public class FoodOrderViewActivity extends NavbarActivity {
	public ScrollView	scrollView;
	/**
	 * Starts false; nothing in this class changes it.
	 */
	public boolean		loaded			= false;
	public TextView		orderNumberText, orderTimeText, contactNameText,
			noteText, addressText, payTypeText,
			totalPriceText, remarkText, statusText,
			deliveryFeeText, timeText;
	LinearLayout		menuContainer;
	public OrderDetail	orderDetail;
	String				orderId;
	
	Button refundButton,payButton;
	private LayoutInflater inflater;
	LinearLayout											actionBar;
	Button																				actionButton;
	
	
	int orderType=0;

	/**
	 * Created with this activity when the object is constructed, before onCreate, and passed to
	 * getOrderInfo in ensureUi.
	 */
	CallBack											orderCallback	= new FoodOrderDetailCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		alabSetContentView(R.layout.activity_foodorder_view);
		// Must be assigned before any menu list reaches setMenu, which inflates its rows with it.
		inflater= (LayoutInflater) mActivity.getBaseContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE ); 
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		actionButton = (Button) findViewById(R.id.kdd_order_food_view_bar_button);
		scrollView = (ScrollView) findViewById(R.id.activity_scrollview);
		orderNumberText = (TextView) findViewById(R.id.kdd_order_food_view_ordernumber_value);
		orderTimeText = (TextView) findViewById(R.id.kdd_order_food_view_time_value);
		contactNameText = (TextView) findViewById(R.id.kdd_order_food_view_username_value);
		noteText = (TextView) findViewById(R.id.kdd_order_food_view_tel_value);
		addressText = (TextView) findViewById(R.id.kdd_order_food_view_address_value);
		payTypeText = (TextView) findViewById(R.id.kdd_order_food_view_paytype_value);
		totalPriceText = (TextView) findViewById(R.id.kdd_order_food_view_totalprice_value);
		remarkText = (TextView) findViewById(R.id.kdd_order_food_view_comment_value);
		statusText = (TextView) findViewById(R.id.kdd_order_food_view_status_value);
		deliveryFeeText = (TextView) findViewById(R.id.kdd_order_food_view_deliveryfee_value);
		timeText = (TextView) findViewById(R.id.kdd_order_food_view_yudingtime_value);
		menuContainer = (LinearLayout) findViewById(R.id.kdd_order_take_view_menu_layout);
		
		actionBar=(LinearLayout)findViewById(R.id.kdd_order_food_view_bar);
		payButton=(Button)findViewById(R.id.kdd_order_food_view_bar_button2);
		refundButton=(Button)findViewById(R.id.order_food_focus_tab4);
	}

	@Override
	public void bindListener() {
		actionButton.setOnClickListener(new FoodOrderCallPhoneClickListener(this));
	}

	@Override
	public void ensureUi() {

		// The details stay hidden while the request runs, with the loading layout shown in their
		// place.
		scrollView.setVisibility(View.GONE);

		showLoadingLayout("努力加载中....");

		final Intent intent = getIntent();
		orderId = intent.getStringExtra("orderId");
		// Defaults to 0 when the "type" extra is absent.
		orderType=intent.getIntExtra("type", 0);
		setNavbarTitleText("订单详情");
		// The request is asynchronous; its result arrives through orderCallback after ensureUi
		// returns.
		new Api(orderCallback, mApp).getOrderInfo(orderId);

		// getSure() supplies the navbar button that gets this listener.
		getSure().setOnClickListener(new FoodOrderCallOrFinishClickListener(this));
	}

	public void setMenu(ArrayList<OrderMenu> pieceList) {
		// Clearing first makes each call replace the rows instead of appending to them.
		menuContainer.removeAllViews();
		for(int i=0;i < pieceList.size();i++){
		//子项
			View myview = inflater.inflate(R.layout.kdd_order_take_menu_item, null);  
			menuContainer.addView(myview);
			ImageView image=(ImageView)myview.findViewById(R.id.kdd_order_take_unfinished_item_image);
			TextView nameText=(TextView)myview.findViewById(R.id.kdd_order_take_unfinished_item_name);
			TextView countText=(TextView)myview.findViewById(R.id.kdd_order_take_unfinished_item_count);
			nameText.setText(pieceList.get(i).foodName);
			// Each row shows "￥", the price passed through Validate.subZeroAndDot, " X " and the
			// quantity.
			countText.setText("￥"+Validate.subZeroAndDot(pieceList.get(i).price)+" X "+pieceList.get(i).num);
			
			  AsyncImageUtils.setImagePicasso(mContext, image, pieceList.get(i).pics,R.drawable.no);
		}

	}

}
