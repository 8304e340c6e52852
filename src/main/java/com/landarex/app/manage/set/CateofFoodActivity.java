/*
 * Lists the dishes of one category. linkUiVar reads "which" (default 1) and the serialized
 * Category from the launching intent, and sets the navbar title from which. ensureUi hands which,
 * the category and mApp to a new CateOfFoodList, and it runs again on every resume, so the list is
 * rebuilt each time the screen returns.
 */
package com.landarex.app.manage.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.manage.R;
import com.landarex.app.manage.list.CateOfFoodList;
import com.landarex.app.manage.type.CategoryList;
import com.landarex.app.manage.widget.FLActivity;

import unnamed.CateofFoodCloseListener;

public class CateofFoodActivity extends FLActivity {

	PullToRefreshListView cateOfFoodListView;
	CateOfFoodList cateOfFoodList;
	ImageButton backButton;
	View contentView;
	TextView titleText;
	private int which = 1;
	CategoryList.Category category;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		contentView = LayoutInflater.from(this).inflate(
				R.layout.category_list_main, null);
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
		Intent intent = getIntent();
		which = intent.getIntExtra("which", 1);
		// getSerializableExtra returns null when no "Category" extra was sent, and that null is
		// passed on to CateOfFoodList unchanged.
		category = (CategoryList.Category) intent.getSerializableExtra("Category");
		backButton = (ImageButton) contentView
				.findViewById(R.id.navbar_return_btn);
		titleText = (TextView) contentView
				.findViewById(R.id.navbar_title_tv);
		// which 1 titles the screen as reservation dishes and 2 as takeaway dishes. Any other
		// value keeps whatever title the layout already shows.
		switch(which){
		case 1:
			titleText.setText("预订菜品");
			break;
		case 2:
			titleText.setText("外卖菜品");
			break;
		default:
			break;
		}
		cateOfFoodListView = (PullToRefreshListView) contentView
				.findViewById(R.id.category_list);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new CateofFoodCloseListener(
				CateofFoodActivity.this));
	}

	@Override
	public void ensureUi() {
		cateOfFoodList = new CateOfFoodList(cateOfFoodListView,CateofFoodActivity.this, 1, which, category, mApp);
	}
}
