/*
 * Shows one takeout order's details. ensureUi hides the scroll view behind a loading layout and
 * sends the order id to Api.takeoutOrderInfo, with detailCallBack receiving the response.
 * showTimes writes the order's timeline from its state and a list of times. setMenu rebuilds the
 * meal rows, using the inflater obtained in onCreate before the views are bound. Listeners are
 * attached to the call-phone, confirm and cancel buttons and to the navbar confirm button.
 */
package com.landarex.app.manage.order;

import android.content.Context;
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
import com.landarex.app.manage.type.TakeOutDetail;
import com.landarex.app.manage.type.TakeOutDetail.MealMenu;
import com.landarex.app.manage.type.TakeOutDetail.Time;
import com.landarex.app.manage.util.AsyncImageUtils;
import com.landarex.app.manage.util.Validate;
import com.landarex.app.manage.widget.NavbarActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.TakeOrderActionCallBack;
import unnamed.TakeOrderDetailCallBack;
import unnamed.TakeOrderCallPhoneClickListener;
import unnamed.TakeOrderConfirmClickListener;
import unnamed.TakeOrderCancelClickListener;
import unnamed.TakeOrderCallOrFinishClickListener;

public class TakeOrderViewActivity extends NavbarActivity {

	public ScrollView														scrollView;
	public boolean																loaded			= false;
	public TextView												orderNumberText, orderTimeText, contactNameText,
			contactPhoneText, addressText, payTypeText,
			totalPriceText, remarkText, statusText,
			deliveryFeeText, timeText;
	LinearLayout																menuContainer;
	public TakeOutDetail														takeOutDetail;
	public String						orderId;
	private LayoutInflater inflater;
	/**
	 * Public, starting at 2; nothing in this class changes it.
	 */
	public int orderState=2;
	public LinearLayout											actionBar;
	Button																				actionButton;
	Button confirmButton,cancelButton;
	public TextView deliveryTimeText;
	/**
	 * actionCallBack is kept for order actions. detailCallBack receives the takeoutOrderInfo
	 * response.
	 */
	public CallBack																		actionCallBack	= new TakeOrderActionCallBack(this);
	/**
	 * Both callbacks are built with this activity at construction time, before onCreate runs.
	 */
	public CallBack detailCallBack=new TakeOrderDetailCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		alabSetContentView(R.layout.activity_takeorder_view);
		  inflater=     (LayoutInflater) mActivity.getBaseContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE ); 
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
		contactPhoneText = (TextView) findViewById(R.id.kdd_order_food_view_tel_value);
		addressText = (TextView) findViewById(R.id.kdd_order_food_view_address_value);
		payTypeText = (TextView) findViewById(R.id.kdd_order_take_view_paytype_value);
		// Looked up by literal ids rather than R fields, so they stay correct only while the
		// generated resource ids keep those values.
		totalPriceText = (TextView) findViewById(2131034193);
		remarkText = (TextView) findViewById(2131034194);
		deliveryTimeText=(TextView)findViewById(R.id.activity_mappicker_address);
		statusText = (TextView) findViewById(R.id.kdd_order_take_view_status_value);
		deliveryFeeText = (TextView) findViewById(R.id.kdd_order_food_view_deliveryfee_value);
		timeText = (TextView) findViewById(R.id.kdd_order_food_view_yudingtime_value);
		menuContainer = (LinearLayout) findViewById(R.id.kdd_order_take_view_menu_layout);
		actionBar=(LinearLayout)findViewById(R.id.kdd_order_food_view_bar);
	   confirmButton=(Button)findViewById(R.id.kdd_order_food_view_bar_button2);
	   cancelButton=(Button)findViewById(R.id.order_food_focus_tab4);
	}



	@Override
	public void bindListener() {
		actionButton.setOnClickListener(new TakeOrderCallPhoneClickListener(this));
		confirmButton.setOnClickListener(new TakeOrderConfirmClickListener(this));
		cancelButton.setOnClickListener(new TakeOrderCancelClickListener(this));
	}

	@Override
	public void ensureUi() {

		setNavbarTitleText("订单详情");
		
		// The details stay hidden while the request runs, with the loading layout shown in their
		// place.
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中....");
	
		orderId = getIntent().getStringExtra("orderId");
		// The request is asynchronous; the result arrives later through detailCallBack.
		new Api(detailCallBack, mApp).takeoutOrderInfo(orderId);
		getSure().setOnClickListener(new TakeOrderCallOrFinishClickListener(this));
	
	}
	
/**
 * Needs toa.takeOutDetail to be set. A null orderState skips the method. A non-numeric state
 * throws NumberFormatException from Integer.valueOf. State 0 reads one time, states 1, 3 and 4
 * read two, and states 2 and 5 read three; a shorter TimeList throws IndexOutOfBoundsException.
 * For example, state "2" with three times gives three lines: booking, confirmation and
 * verification time.
 */
public static void showTimes(TakeOrderViewActivity toa,ArrayList<Time> TimeList){
	if(toa.takeOutDetail.orderState!=null)
		switch(Integer.valueOf(toa.takeOutDetail.orderState)){
		
		case 0:
			toa.timeText.setText("预订时间："+Validate.timeToString2(TimeList.get(0).time));
			break;
		case 1:
			toa.timeText.setText("预订时间："+Validate.timeToString2(TimeList.get(0).time)
					+"\n"+"确认时间："+Validate.timeToString2(TimeList.get(1).time));
			break;
		case 2:
			toa.timeText.setText("预订时间："+Validate.timeToString2(TimeList.get(0).time)
					+"\n"+"确认时间："+Validate.timeToString2(TimeList.get(1).time)
					+"\n"+"验证时间："+Validate.timeToString2(TimeList.get(2).time));
			break;
		case 3:
			toa.timeText.setText("预订时间："+Validate.timeToString2(TimeList.get(0).time)
					+"\n"+"确认时间："+Validate.timeToString2(TimeList.get(1).time));
			break;
		// State 4 labels its second time as the cancellation time ("取消时间") instead of the
		// confirmation time.
		case 4:
			toa.timeText.setText("预订时间："+Validate.timeToString2(TimeList.get(0).time)
					+"\n"+"取消时间："+Validate.timeToString2(TimeList.get(1).time));
			break;case 5:
				toa.timeText.setText("预订时间："+Validate.timeToString2(TimeList.get(0).time)
						+"\n"+"确认时间："+Validate.timeToString2(TimeList.get(1).time)
						+"\n"+"验证时间："+Validate.timeToString2(TimeList.get(2).time));
				break;
		// Any other state leaves timeText unchanged.
		default:
			break;
			
		}
}

	public void setMenu(ArrayList<MealMenu> pieceList) {
		 // Clearing first makes each call replace the rows instead of appending to them.
		 menuContainer.removeAllViews();
	
	for(int i=0;i < pieceList.size();i++){
		//子项
			View myview = inflater.inflate(R.layout.kdd_order_take_menu_item, null);  
			menuContainer.addView(myview);
			ImageView image=(ImageView)myview.findViewById(R.id.kdd_order_take_unfinished_item_image);
			TextView nameText=(TextView)myview.findViewById(R.id.kdd_order_take_unfinished_item_name);
			TextView countText=(TextView)myview.findViewById(R.id.kdd_order_take_unfinished_item_count);
			    // The image load is started before the name and price text are set; the
			    // placeholder drawable is passed as the last argument.
			    AsyncImageUtils.setImagePicasso(mContext, image, pieceList.get(i).pics,R.drawable.no);
			nameText.setText(pieceList.get(i).mealName);
			// Each row shows "￥", the price passed through Validate.subZeroAndDot, " X " and the
			// quantity.
			countText.setText("￥"+Validate.subZeroAndDot(pieceList.get(i).price)+" X "+pieceList.get(i).num);

	}
	
	}
	
	

}
