/*
 * Lists reservation orders in a pull-to-refresh list under four tab buttons, each with its own
 * click listener. After the views are bound and the listeners attached, ensureUi reads the "flag"
 * extra. A flag of 1 marks the second tab orange and the others blue, shows only flagBar among the
 * indicator bars, and builds the list in mode 1. Any other value builds the list in mode 0 and
 * leaves the tab colours and bars as the layout defines them.
 */
package com.landarex.app.manage.order;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.manage.R;
import com.landarex.app.manage.list.OrderFoodList;
import com.landarex.app.manage.widget.NavbarActivity;

import unnamed.FoodOrderListTab0ClickListener;
import unnamed.FoodOrderListTab1ClickListener;
import unnamed.FoodOrderListTab2ClickListener;
import unnamed.FoodOrderListTab3ClickListener;

public class FoodOrderListActivity extends NavbarActivity {
	public Button	tabAllButton, tabWaitButton, tabDoneButton,
			tabCancelButton;
	/**
	 * Indicator bars under the tabs; only the flag == 1 branch in ensureUi changes their
	 * visibility here.
	 */
	public View		normalBar, flagBar, waitBar, doneBar;
	PullToRefreshListView		listView;

	/**
	 * Public so the tab click listeners, which receive this activity, can reach the list.
	 */
	public OrderFoodList	foodOrderList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		alabSetContentView(R.layout.activity_foodorder_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		tabAllButton = (Button) findViewById(R.id.order_food_focus_tab1);
		tabWaitButton = (Button) findViewById(R.id.order_food_focus_tab2);
		tabDoneButton = (Button) findViewById(R.id.order_food_focus_tab3);
		tabCancelButton = (Button) findViewById(R.id.order_food_focus_tab4);

		normalBar = findViewById(R.id.order_food_focus_bar);
		flagBar = findViewById(R.id.kdd_order_focus_bar);
		waitBar = findViewById(R.id.order_take_focus_bar2);
		doneBar = findViewById(R.id.order_take_focus_bar3);

		listView = (PullToRefreshListView) findViewById(R.id.lv);
	}

	@Override
	public void bindListener() {
		tabAllButton.setOnClickListener(new FoodOrderListTab0ClickListener(this));
		tabWaitButton.setOnClickListener(new FoodOrderListTab1ClickListener(this));
		tabDoneButton.setOnClickListener(new FoodOrderListTab2ClickListener(this));
		tabCancelButton.setOnClickListener(new FoodOrderListTab3ClickListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("预订订单");
		// Defaults to 0 when the extra is absent, which takes the mode-0 branch.
		final int flag = getIntent().getIntExtra("flag", 0);
		if (flag == 1) {
			tabAllButton.setTextColor(getResources().getColor(R.color.blue));
			tabWaitButton.setTextColor(getResources().getColor(R.color.orange));
			tabDoneButton.setTextColor(getResources().getColor(R.color.blue));
			tabCancelButton.setTextColor(getResources().getColor(R.color.blue));
			flagBar.setVisibility(View.VISIBLE);
			normalBar.setVisibility(View.GONE);
			waitBar.setVisibility(View.GONE);
			doneBar.setVisibility(View.GONE);

			// The third argument is the mode; it matches the flag, 1 here and 0 in the else
			// branch.
			foodOrderList = new OrderFoodList(listView, mActivity, 1);
		}
		else {
			foodOrderList = new OrderFoodList(listView, mActivity, 0);
		}
	}
	
}
