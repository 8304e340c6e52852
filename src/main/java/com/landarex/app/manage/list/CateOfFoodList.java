/*
 * Shows a pull-to-refresh list of the foods in one category. The constructor stores app, listType,
 * cateType and category, then calls initStart. ensureUi fixes the page size at 15 and builds the
 * shared item listener. asyncData shows a loading layout and requests a page through
 * Api.getCartlist with cateCallBack. matchListItem maps each Food to a row and the "bottom" marker
 * to a footer row. Bytype and refresh both reload through refreshStart.
 */
package com.landarex.app.manage.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.manage.MainApplication;
import com.landarex.app.manage.R;
import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.type.CategoryList;
import com.landarex.app.manage.type.FoodList;
import com.landarex.app.manage.type.FoodList.Food;
import com.landarex.app.manage.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import unnamed.FoodItemTagClickListener;
import unnamed.FoodListLoadCallback;
import unnamed.FoodListRefreshCallback;
import unnamed.FoodStatusSwitchListener;
import unnamed.FoodStatusToggleListener;

public class CateOfFoodList extends MSPullListView {
	public FoodList foodList;

	public boolean reachedEnd;
	private View.OnClickListener itemClickListener;
	private final String tag = "FoodCateList";
	private String searchKey = "";
	int listType = 0;
	public int cateType = 1;
	
	
	public CallBack foodCallBack = new FoodListRefreshCallback(this);
	CallBack cateCallBack = new FoodListLoadCallback(this);

	private MainApplication app;
	/**
	 * Static accessor that hands out the private app field of the given list.
	 */
	public static MainApplication getApp(CateOfFoodList list) {
		return list.app;
	}
	public CategoryList.Category category;


	public CateOfFoodList(PullToRefreshListView pull,
			Activity activity,int type,int cateType,CategoryList.Category category,MainApplication app) {
		
		// app, cateType and category are assigned before initStart because asyncData reads all
		// three, including category.id, on each load.
		super(pull, 2 , activity);
		this.app = app;
		this.listType = type;
		this.cateType = cateType;
		this.category = category;
		initStart();
	}

	/**
	 * Replaces listType and reloads from the start.
	 */
	public void Bytype(int type) {

		this.listType = type;
		refreshStart();
	}

	public void refresh() {
		this.refreshStart();
	}
	@Override
	public void ensureUi() {
		// mPerpage is the page size sent with each getCartlist request; it is set before the base
		// ensureUi runs.
		mPerpage = 15;
		super.ensureUi();
		itemClickListener = new FoodItemTagClickListener(this);
		
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int position) {
		MSListViewItem item = null;
		if (obj instanceof Food) {
			Food copy = (Food)obj;
			item = new MSListViewItem(position, mActivity,
					R.layout.main_food_list_item, itemClickListener);
			item.add(new MSListViewParam(R.id.id_food_item,
					copy.name, true));
			MSListViewParam Paramstatus = null;
			// flag "0" picks the offlist drawable and flag "1" the onlist drawable; both tests use
			// "0".equals so a null flag does not throw here.
			if("0".equals(copy.flag) ){
				Paramstatus = new MSListViewParam(R.id.id_status,R.drawable.offlist, true);
			}
			if("1".equals(copy.flag)){
				Paramstatus = new MSListViewParam(R.id.id_status,R.drawable.onlist, true);
			}
			Paramstatus.setImgAsync(true, mContext);
			// The image toggle listener and the bottom switch listener are each bound to this
			// row's Food.
			Paramstatus.setOnclickLinstener(new FoodStatusToggleListener(this, copy));
			item.add(Paramstatus);
			MSListViewParam ParamBottomStatus = new MSListViewParam(R.id.id_status_bottom,"", true);
			ParamBottomStatus.setOnclickLinstener(new FoodStatusSwitchListener(this,copy));
			item.add(null);
			item.add(ParamBottomStatus);
		} else if (obj.equals("bottom")) {
			item = new MSListViewItem(position, mActivity,
					R.layout.btn_pulllistview_bottom, itemClickListener);
			// The footer text is the same either way; reachedEnd only decides the third argument,
			// the same flag other rows use to show or hide an element.
			if (reachedEnd)
				item.add(new MSListViewParam(R.id.id_pulllistview_bottom, "已经到底啦 ！", true));
			else
				item.add(new MSListViewParam(R.id.id_pulllistview_bottom, "已经到底啦 ！", false));
		}
		return item;
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		// category must be non-null, since its id is read on every page request.
		new Api(cateCallBack, app).getCartlist(page, mPerpage, cateType, category.id);
	}

}
