/*
 * Shows a pull-to-refresh list driven by a MoreList, with two buttons that each get a tab listener
 * built from this activity. onCreate sets the layout first, then looks up the views, binds the
 * listeners and only then builds the list, because each step needs the views found before it.
 */
package com.landarex.app.manage.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.manage.R;
import com.landarex.app.manage.list.MoreList;
import com.landarex.app.manage.widget.NavbarActivity;

import unnamed.MoreMsgFirstTabListener;
import unnamed.MoreMsgSecondTabListener;

public class MoreMsgListActivity extends NavbarActivity {
	
	PullToRefreshListView listView;
	/**
	 * Public, like the buttons and the two views below, so the tab listeners that hold this
	 * activity can reach them.
	 */
	public MoreList moreList;
	public Button leftButton,rightButton;
	public View firstView,secondView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		alabSetContentView(R.layout.activity_more_msg_list);
		linkUiVar();
		bindListener();
	    ensureUi();
	}
	
	
	@Override
	public void linkUiVar() {
		listView = (PullToRefreshListView)findViewById(R.id.message_listview);
		leftButton = (Button)findViewById(R.id.order_normal_listBtn);
		rightButton = (Button)findViewById(R.id.order_finished_listBtn);
		firstView = findViewById(R.id.first_screen);
		secondView = findViewById(R.id.second_screen);
	}

	@Override
	public void bindListener() {
		leftButton.setOnClickListener(new MoreMsgFirstTabListener(this));
		rightButton.setOnClickListener(new MoreMsgSecondTabListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("更多消息");
		// Built last because it needs the listView found in linkUiVar; the third argument is
		// passed as 0.
		moreList = new MoreList(listView,mActivity,0);
	}

}
