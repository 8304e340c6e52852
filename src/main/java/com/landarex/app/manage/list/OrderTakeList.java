/*
 * Shows a paged list of takeout orders filtered by orderState, ten per page, with a summary row
 * and an end footer. asyncData shows a loading layout and calls Api.getOrderTakeout with
 * orderState, the current page and the page size, passing callBack, which holds this list.
 * matchListItem builds the summary from takeOutList.statistics for the string "title", an order
 * row with id, meal time, delivery address, creation time, total price and status for each
 * TakeOut, and the footer for "bottom". takeOutList is public and read only when the title row is
 * rendered, so it must be set by then.
 */
package com.landarex.app.manage.list;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.manage.MainApplication;
import com.landarex.app.manage.R;
import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.type.TakeOutList;
import com.landarex.app.manage.type.TakeOutList.TakeOut;
import com.landarex.app.manage.util.Validate;
import com.landarex.app.manage.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import unnamed.OrderTakeLoadCallback;
import unnamed.OrderTakeClickListener;
import unnamed.OrderTakeItemClickListener;

public class OrderTakeList extends MSPullListView{
	private final String tag = "OrderTakeList";
	private MainApplication app;
    public TakeOutList takeOutList;
	public boolean isEnd;
	private View.OnClickListener itemClickListener;
	/**
	 * Passed as the first argument of getOrderTakeout; set by the three-argument constructor and
	 * by Bytype.
	 */
	int orderState = 0;
	private String statisticsText = "";
    CallBack callBack = new OrderTakeLoadCallback(this);
	
	public OrderTakeList(PullToRefreshListView pull, Activity activity) {
		super(pull, 2, activity);
		app = ((FLActivity) activity).mApp;
    	initStart();
	}
	
	public OrderTakeList(PullToRefreshListView pull, Activity activity, int orderState) {
		super(pull, 2, activity);
		app = ((FLActivity) activity).mApp;
		this.orderState = orderState;
    	initStart();
	}
	
	/**
	 * The state is stored first so that any request asyncData sends after refreshStart carries it.
	 */
	public void Bytype(int orderState){
		this.orderState = orderState;
		refreshStart();
	}
	public void refresh(){
		refreshStart();
	}

    @Override
    public void ensureUi(){
    	mPerpage = 10;
    	super.ensureUi();
    	itemClickListener = new OrderTakeClickListener(this);
    }
    
    @Override
    public MSListViewItem matchListItem(Object oTmp, int position){
    	MSListViewItem lvItem = null;
    	if(oTmp.equals("title")){
    		lvItem = new MSListViewItem(position, mActivity, R.layout.order_list_item_title, itemClickListener);
    		MSListViewParam statistics = null;
    		if(takeOutList.statistics != null){
    			// All four values are highlighted, and their offsets rely on the fixed text
    			// between them: 3 chars before the count, 10 before the total, 10 before the meal
    			// amount (" 元" plus ",其中菜品金额 ") and 8 before the delivery fee, so any wording
    			// change must update those numbers.
    			statisticsText = "共计 " + takeOutList.statistics.sum + " 笔订单,消费总额 " + Validate.subZeroAndDot(takeOutList.statistics.totalPrice) + " 元" +
    					",其中菜品金额 " + Validate.subZeroAndDot(takeOutList.statistics.mealPrice) + " 元，外卖费用 " + Validate.subZeroAndDot(takeOutList.statistics.servicePrice) + " 元";
    			SpannableStringBuilder style=new SpannableStringBuilder(statisticsText);  
    			//设置部分文字颜色  
    			int len1 = takeOutList.statistics.sum.length();
    			int len2 = Validate.subZeroAndDot(takeOutList.statistics.totalPrice).length();
    			int len3 = Validate.subZeroAndDot(takeOutList.statistics.mealPrice).length();
    			int len4 = Validate.subZeroAndDot(takeOutList.statistics.servicePrice).length();
    			// hStart and hEnd end up holding the total's range; the count span below uses the
    			// literal 3 and 3 + len1, which equal their first values.
    			int hStart = 3;
    			int hEnd = hStart + len1;
    			hStart = hEnd + 10;
    			hEnd = hStart + len2;
    			
    			ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.blue) );  
    			style.setSpan(foregroundColorSpan, 3, 3 + len1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
    			ForegroundColorSpan foregroundColorSpan_other = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.blue) );  
    			style.setSpan(foregroundColorSpan_other, hStart, hEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);  
    			
    			// The 10 skips " 元" and ",其中菜品金额 " after the total.
    			int hStart2 = hEnd + 10;
    			int hEnd2 = hStart2 + len3;
    			
    			ForegroundColorSpan foregroundColorSpan_other1 = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.blue) );  
    			style.setSpan(foregroundColorSpan_other1, hStart2, hEnd2,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);  
    			
    			// The 8 skips " 元，外卖费用 " after the meal amount.
    			int hStart3 = hEnd2 + 8;
    			int hEnd3 = hStart3 + len4;
    			
    			ForegroundColorSpan foregroundColorSpan_other2 = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.blue) );  
    			style.setSpan(foregroundColorSpan_other2, hStart3, hEnd3,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);  
    			
    			// The styled text goes into more_list_item_title; statistics remains null in this
    			// branch and is still added below.
    			lvItem.add(new MSListViewParam(R.id.more_list_item_title, style, true));
    		}else{
    			statistics = new MSListViewParam(R.id.order_list_item_statistics, "", false);
    		}
    		lvItem.add(statistics);
    	}else if(oTmp instanceof TakeOut){
    		TakeOut to = (TakeOut) oTmp;
    		lvItem = new MSListViewItem(position, mActivity, R.layout.order_take_list_item, itemClickListener);
    		lvItem.add(new MSListViewParam(R.id.order_list_item_id, to.id, true));
    		lvItem.add(new MSListViewParam(R.id.order_take_list_item_order_time, to.mealTime, true));
    		lvItem.add(new MSListViewParam(R.id.order_take_list_item_address, to.deliveryAddr, true));
    		lvItem.add(new MSListViewParam(R.id.order_list_item_createtime, to.createTime, true));
    		lvItem.add(new MSListViewParam(R.id.order_list_item_price, "￥" + Validate.subZeroAndDot(to.totalPrice), true));
    		MSListViewParam state = null;
    		if(to.orderState != null){
    			// orderState must parse with Integer.valueOf, which throws NumberFormatException
    			// on non-numeric text. Codes 0 to 5 show pending confirmation, cancelled,
    			// delivered, delivering, not delivered and, for 5, delivered again; other codes
    			// leave state null, which is still added.
    			switch(Integer.valueOf(to.orderState)){
    				case 0: 
    					state = new MSListViewParam(R.id.order_list_item_state, "待确认", true);
    					break;
    				case 1: 
    					state = new MSListViewParam(R.id.order_list_item_state, "已取消", true);
    					break;
    				case 2: 
    					state = new MSListViewParam(R.id.order_list_item_state, "已送达", true);
    					break;
    				case 3: 
    					state = new MSListViewParam(R.id.order_list_item_state, "配送中", true);
    					break;
    				case 4: 
    					state = new MSListViewParam(R.id.order_list_item_state, "未送达", true);
    					break;
    				case 5:
    					state = new MSListViewParam(R.id.order_list_item_state, "已送达", true);
    					break;
    			}
    		}
    		// The detail control has no text; its click listener receives this row's takeout
    		// order.
    		MSListViewParam detail = new MSListViewParam(R.id.list_item_detail, "", true);
    		detail.setOnclickLinstener(new OrderTakeItemClickListener(this, to));
    		lvItem.add(state);
    		lvItem.add(detail);
    	}else if(oTmp.equals("bottom")){
    		// The footer text is the same either way; only the third argument follows isEnd, which
    		// is public and never assigned in this class.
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
		api.getOrderTakeout(orderState, page, mPerpage);
	}
	

}
