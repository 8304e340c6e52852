/*
 * Shows a pull-to-refresh list of food categories, fifteen per page, fetched through
 * Api.getCatelist with page, mPerpage and sortType. Each category row shows its name, a "more"
 * icon wired to CategoryItemClickListener and a bottom area wired to CategoryActionClickListener,
 * both bound to that category. The first constructor sets type and keeps sortType at 1; the second
 * sets sortType and keeps type at 0. Both read app from the hosting FLActivity and then call
 * initStart.
 */
package com.landarex.app.manage.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.manage.MainApplication;
import com.landarex.app.manage.R;
import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.type.CategoryList;
import com.landarex.app.manage.type.CategoryList.Category;
import com.landarex.app.manage.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import unnamed.CategoryActionClickListener;
import unnamed.CategoryItemClickListener;
import unnamed.CategoryListLoadCallback;
import unnamed.FoodCateListClickListener;

public class FoodCateList extends MSPullListView {

	private final String tag = "FoodCateList";
	private View.OnClickListener itemClickListener;
	int type = 0;
	public int  sortType = 1;
	
	public CategoryList categoryList;
	private String keyword = "";
	
	CallBack callBack = new CategoryListLoadCallback(this);

	private MainApplication app;
	public boolean reachedEnd;

	public FoodCateList(PullToRefreshListView pull,
			Activity activity ,int type) {

		super(pull, 2,
				activity);
		app = ((FLActivity) activity).mApp;
		this.type = type;

		initStart();
	}
	
	/**
	 * type is not assigned here, so it stays at its default of 0.
	 */
	public FoodCateList(PullToRefreshListView pull,
			Activity activity ,int type,int sortType) {

		super(pull, 2,
				activity);
		app = ((FLActivity) activity).mApp;
		this.sortType = sortType;
		initStart();
	}

	/**
	 * Stores type and reloads; the request built in asyncData carries page, mPerpage and sortType.
	 */
	public void Bytype(int type) {

		this.type = type;
		refreshStart();
	}

	public void refresh() {
		this.refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 15;
		super.ensureUi();
		itemClickListener = new FoodCateListClickListener(this);

	}

	@Override
	public MSListViewItem matchListItem(Object obj, int position) {
		MSListViewItem item = null;
		if (obj instanceof Category) {
			Category copy = (Category) obj;
			item = new MSListViewItem(position, mActivity,
					R.layout.main_food_list_item, itemClickListener);
			item.add(new MSListViewParam(R.id.id_food_item, copy.name, true));
			// The "more" icon gets a listener bound to this row's Category, separate from the
			// row-wide itemClickListener.
			MSListViewParam Paramstatus = new MSListViewParam(
					R.id.id_status, R.drawable.more, true);
			Paramstatus.setOnclickLinstener(new CategoryItemClickListener(this, copy));
			MSListViewParam ParamBottomStatus = new MSListViewParam(
					R.id.id_status_bottom, "", true);
			ParamBottomStatus.setOnclickLinstener(new CategoryActionClickListener(this,copy));
			item.add(Paramstatus);
			item.add(null);
			item.add(ParamBottomStatus);
		} else if (obj.equals("bottom")) {
			item = new MSListViewItem(position, mActivity,
					R.layout.btn_pulllistview_bottom, itemClickListener);
			// The footer text is the same either way; reachedEnd only sets the flag passed with
			// it.
			if (reachedEnd)
				item.add(new MSListViewParam(R.id.id_pulllistview_bottom,
						"已经到底啦 ！", true));
			else
				item.add(new MSListViewParam(R.id.id_pulllistview_bottom,
						"已经到底啦 ！", false));
		}
		return item;
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		// Each page request uses the sortType fixed at construction.
		new Api(callBack, app).getCatelist(page, mPerpage,sortType);
	}

}
