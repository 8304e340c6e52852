/*
 * Shows dish-setting entries in a pull-to-refresh list, with a back button and a navbar right
 * button wired to FoodSetAddListener. The list is built in ensureUi from onCreate and rebuilt on
 * each resume, so it refreshes whenever this screen comes back to the front.
 */
package com.landarex.app.manage.set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.manage.R;
import com.landarex.app.manage.list.FoodSetList;
import com.landarex.app.manage.widget.FLActivity;

import unnamed.FoodSetListCloseListener;
import unnamed.FoodSetAddListener;

public class FoodSetListActivity extends FLActivity {

	PullToRefreshListView foodSetListView;
	FoodSetList foodSetList;
	ImageButton backButton;
	Button addButton;
	View contentView;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		contentView = LayoutInflater.from(this).inflate(
				R.layout.food_set_main, null);
		setContentView(contentView);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	protected void onResume() {
		super.onResume();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) contentView
				.findViewById(R.id.navbar_return_btn);
		// navbar_right_btn serves as the add button on this screen.
		addButton = (Button) contentView
				.findViewById(R.id.navbar_right_btn);
		foodSetListView = (PullToRefreshListView) contentView
				.findViewById(R.id.category_list);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new FoodSetListCloseListener(
				FoodSetListActivity.this));
		addButton.setOnClickListener(new FoodSetAddListener(FoodSetListActivity.this));
	}

	@Override
	public void ensureUi() {
		// A new FoodSetList replaces the old one every time. Because Android calls onResume right
		// after onCreate, the list is built twice on first display.
		foodSetList = new FoodSetList(foodSetListView, FoodSetListActivity.this, 1);
	}
}
