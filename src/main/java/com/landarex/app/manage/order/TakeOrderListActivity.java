/*
 * Lists takeout orders under five tab buttons. After the views are bound and the tab listeners
 * attached, ensureUi reads the "flag" extra, as in the reservation list. A flag of 1 highlights
 * the second tab, shows only flagBar among the bars, and builds the list in mode 1; any other
 * value builds it in mode 0. onCreate registers its receiver after ensureUi, and onDestroy
 * unregisters the same instance, so each registration has exactly one matching unregister.
 */
package com.landarex.app.manage.order;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.manage.R;
import com.landarex.app.manage.list.OrderTakeList;
import com.landarex.app.manage.widget.NavbarActivity;

import unnamed.TakeOrderListReceiver;
import unnamed.TakeOrderListTab0ClickListener;
import unnamed.TakeOrderListTab1ClickListener;
import unnamed.TakeOrderListTab2ClickListener;
import unnamed.TakeOrderListTab3ClickListener;
import unnamed.TakeOrderListTab4ClickListener;

/**
 * Takeout order list with five status tabs. It also listens for the
 * "com.landarex_manamge3.takeout.sure" broadcast.
 */
public class TakeOrderListActivity extends NavbarActivity {

	public Button tabAllButton,tabWaitButton,tabDoneButton,tabDeliverButton
           ,tabCancelButton;
	   /**
	    * Indicator bars under the tabs; only the flag == 1 branch in ensureUi changes their
	    * visibility here.
	    */
	   public View  normalBar,flagBar,waitBar,doneBar,deliverBar;
	    PullToRefreshListView listView;
	    /**
	     * Kept in a field so onDestroy can unregister the same instance that onCreate registered.
	     */
	    BroadcastReceiver sureReceiver;
	    
	   /**
	    * Public so the tab listeners and the receiver, which all receive this activity, can reach
	    * the list.
	    */
	   public OrderTakeList takeOrderList;
	   int type=0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		alabSetContentView(R.layout.activity_takeorder_list);
		linkUiVar();
		bindListener();
		ensureUi();
		
		// Registered only after ensureUi has created takeOrderList.
		sureReceiver=new TakeOrderListReceiver(this);
		IntentFilter filter=new IntentFilter();
		filter.addAction("com.landarex_manamge3.takeout.sure");
		registerReceiver(sureReceiver,filter);
	}	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		  // Unregistering after super.onDestroy() still uses the instance stored in onCreate.
		  unregisterReceiver(sureReceiver);
	}


	@Override
	public void linkUiVar() {
		tabAllButton = (Button) findViewById(R.id.order_food_focus_tab1);
		// Looked up by a literal id rather than an R field, so it stays correct only while the
		// generated resource id keeps that value.
		tabWaitButton =(Button)findViewById(2131034175);
		tabDoneButton = (Button) findViewById(2131034177);
		tabDeliverButton =(Button)findViewById(R.id.order_food_focus_tab4);
		tabCancelButton=(Button)findViewById(R.id.order_take_focus_tab5);
		
		normalBar = findViewById(R.id.order_food_focus_bar);
		flagBar = findViewById(R.id.kdd_order_focus_bar);
		waitBar= findViewById(R.id.order_take_focus_bar2);
		doneBar= findViewById(R.id.order_take_focus_bar3);
		deliverBar=findViewById(R.id.order_take_focus_bar4);
		
		listView =(PullToRefreshListView) findViewById(R.id.lv);
	}

	@Override
	public void bindListener() {
		tabAllButton.setOnClickListener(new TakeOrderListTab0ClickListener(this));
		tabWaitButton.setOnClickListener(new TakeOrderListTab1ClickListener(this));
		// Listener numbers do not follow button order: Tab2 goes on the cancel tab, Tab3 on the
		// done tab and Tab4 on the deliver tab.
		tabCancelButton.setOnClickListener(new TakeOrderListTab2ClickListener(this));
		tabDoneButton.setOnClickListener(new TakeOrderListTab3ClickListener(this));
		tabDeliverButton.setOnClickListener(new TakeOrderListTab4ClickListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("外卖订单");
		final int flag = getIntent().getIntExtra("flag", 0);
		// Defaults to 0 when absent; only 1 recolours the tabs and swaps the bars.
		if (flag == 1) {
			tabAllButton.setTextColor(getResources().getColor(R.color.blue));
			tabWaitButton.setTextColor(getResources().getColor(R.color.orange));
			tabDoneButton.setTextColor(getResources().getColor(R.color.blue));
			tabDeliverButton.setTextColor(getResources().getColor(R.color.blue));
			tabCancelButton.setTextColor(getResources().getColor(R.color.blue));
			flagBar.setVisibility(View.VISIBLE);
			waitBar.setVisibility(View.GONE);
			normalBar.setVisibility(View.GONE);
			doneBar.setVisibility(View.GONE);
			deliverBar.setVisibility(View.GONE);

	
			// The third argument is the list mode, matching the flag value.
			takeOrderList=new OrderTakeList(listView, mActivity, 1);
			
		}
		else{
		
			takeOrderList=new OrderTakeList(listView, mActivity, 0);
		}
	}
	


}
