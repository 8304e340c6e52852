/*
 * Shows a pull-to-refresh list of codes under two tab buttons, titled 已验证消费码. onCreate inflates
 * the layout through alabSetContentView, then runs linkUiVar, bindListener and ensureUi in that
 * order, since each step uses fields filled by the one before. The tab listeners are built with
 * this activity, and the list itself is a CodeList over listView.
 */
package com.landarex.app.manage.code;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.manage.R;
import com.landarex.app.manage.list.CodeList;
import com.landarex.app.manage.widget.NavbarActivity;

import unnamed.CodeListFirstTabListener;
import unnamed.CodeListSecondTabListener;

public class CodeListActivity extends NavbarActivity{
	PullToRefreshListView listView;
	public Button firstTabButton;
	public Button secondTabButton;
	public View firstTabIndicator;
	public View secondTabIndicator;
	public CodeList codeList;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		alabSetContentView(R.layout.code_list);
		
		linkUiVar();
		
		bindListener();
		
		ensureUi();
	};
	
	@Override
	public void linkUiVar() {
		listView = (PullToRefreshListView) findViewById(R.id.listview);
		firstTabButton = (Button)findViewById(R.id.firstTabButton);
		secondTabButton = (Button)findViewById(R.id.secondTabButton);
		firstTabIndicator = findViewById(R.id.firstTabIndicator);
		secondTabIndicator = findViewById(R.id.secondTabIndicator);
	}

	@Override
	public void bindListener() {
		firstTabButton.setOnClickListener(new CodeListFirstTabListener(this));
		secondTabButton.setOnClickListener(new CodeListSecondTabListener(this));
		
	}

	@Override
	public void ensureUi() {
		
		setNavbarTitleText("已验证消费码");
		// CodeList calls initStart in its own constructor, so listView must already be found by
		// linkUiVar; the 1 becomes the type that CodeList sends to Api.getCodeList with every page
		// request.
		codeList = new CodeList(listView, mActivity,1);
		
		
	}
	
	
}
