/*
 * Shows food categories in a pull-to-refresh list, with a back button wired to
 * CateListCloseListener. The "which" extra from the launching intent, defaulting to 1, is passed
 * on to FoodCateList.
 */
package com.landarex.app.manage.set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.manage.R;
import com.landarex.app.manage.list.FoodCateList;
import com.landarex.app.manage.widget.FLActivity;

import unnamed.CateListCloseListener;

public class CateListActivity extends FLActivity {

	PullToRefreshListView cateListView;
	FoodCateList foodCateList;
	ImageButton backButton;
	View contentView;
	private int which = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The layout is inflated into contentView, so every view lookup below goes through that
		// root.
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
		// Android calls onResume right after onCreate, so ensureUi runs twice on first launch.
		// Each later resume builds a new FoodCateList, which reloads the list when the user
		// returns from another screen.
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		which = getIntent().getIntExtra("which", 1);
		backButton = (ImageButton) contentView
				.findViewById(R.id.navbar_return_btn);
		cateListView = (PullToRefreshListView) contentView
				.findViewById(R.id.category_list);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new CateListCloseListener(
				CateListActivity.this));
	}

	@Override
	public void ensureUi() {
		foodCateList = new FoodCateList(cateListView, CateListActivity.this, 1, which);
	}
}
