/*
 * Shows a paged, pull-to-refresh list of food entries, fifteen per page. asyncData shows a loading
 * layout and asks Api.getFoodList for the current page, handing it callBack, which holds a
 * reference to this list. matchListItem turns each row object into a view item: a food row with
 * its name plus edit and detail controls, or the end-of-list footer. Both constructors read the
 * application object from the hosting activity as an FLActivity, so any other activity type fails
 * the cast, and they set app before calling initStart.
 */
package com.landarex.app.manage.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.manage.MainApplication;
import com.landarex.app.manage.R;
import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.type.FoodList;
import com.landarex.app.manage.type.FoodList.Food;
import com.landarex.app.manage.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import unnamed.FoodSetLoadCallback;
import unnamed.FoodSetItemClickListener;
import unnamed.FoodItemEditClickListener;
import unnamed.FoodItemDetailClickListener;

public class FoodSetList extends MSPullListView{
	private final String tag = "FoodSetList";
	private MainApplication app;
    public FoodList foodList;
	public boolean isEnd;
	/**
	 * Built in ensureUi and handed to every row and to the footer, so it stays null until ensureUi
	 * has run.
	 */
	private View.OnClickListener itemClickListener;
	private String statisticsText = "";
	int foodType = 0;
    /**
     * Created once with this list when the object is built, and reused for every Api request made
     * in asyncData.
     */
    CallBack callBack = new FoodSetLoadCallback(this);
	
	public FoodSetList(PullToRefreshListView pull, Activity activity) {
		super(pull, 2, activity);
		app = ((FLActivity) activity).mApp;
    	initStart();
	}
	
	public FoodSetList(PullToRefreshListView pull, Activity activity, int foodType) {
		super(pull, 2, activity);
		app = ((FLActivity) activity).mApp;
		this.foodType = foodType;
    	initStart();
	}
	
	public void Bytype(int foodType){
		this.foodType = foodType;
		refreshStart();
	}
	public void refresh(){
		refreshStart();
	}

    @Override
    public void ensureUi(){
    	// Fifteen rows per page; asyncData sends this value as the page size, and it is set before
    	// the base ensureUi runs.
    	mPerpage = 15;
    	super.ensureUi();
    	itemClickListener = new FoodSetItemClickListener(this);
    }
    
    @Override
    public MSListViewItem matchListItem(Object oTmp, int position){
    	MSListViewItem lvItem = null;
    	if(oTmp instanceof Food){
    		Food f = (Food) oTmp;
    		lvItem = new MSListViewItem(position, mActivity, R.layout.food_set_list_item2, itemClickListener);
    		lvItem.add(new MSListViewParam(R.id.food_set_list_item2_name, f.name, true));
    		MSListViewParam edit = new MSListViewParam(R.id.food_set_list_item2_edit, R.drawable.icon_edit, true);
    		MSListViewParam detail = new MSListViewParam(R.id.list_item_detail, "", true);
    		// Each control gets its own listener bound to this row's Food, so edit and detail act
    		// on the tapped entry rather than on a position.
    		edit.setOnclickLinstener(new FoodItemEditClickListener(this, f));
    		detail.setOnclickLinstener(new FoodItemDetailClickListener(this, f));
    		lvItem.add(edit);
    		lvItem.add(null);
    		lvItem.add(detail);
    	}else if(oTmp.equals("bottom")){
    		lvItem = new MSListViewItem(position, mActivity, R.layout.foot_list_item_end, itemClickListener);
    		lvItem.add((isEnd ? new MSListViewParam(R.id.foot_list_item_end_text,  "已经到底啦 ！", true) : 
    			new MSListViewParam(R.id.foot_list_item_end_text, "已经到底啦 ！", false)));
    	}
    	return lvItem;
    }

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		Api api = new Api(callBack, app);
		api.getFoodList(page,mPerpage);
	}
	

}
