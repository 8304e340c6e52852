/*
 * Shows a paged list of reservation orders filtered by orderState, ten per page, led by a summary
 * row and closed by a footer. asyncData shows a loading layout and calls Api.getOrderReserve with
 * orderState, the current page and the page size, passing callBack, which holds this list.
 * matchListItem dispatches on the row object: the string "title" builds the summary from
 * orderList.statistics, an OrderFood builds an order row with id, contact, phone, time, price and
 * status, and "bottom" builds the footer. orderList is public and read only by the title row, so
 * it must be set before that row is rendered.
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
import com.landarex.app.manage.type.OrderList;
import com.landarex.app.manage.type.OrderList.OrderFood;
import com.landarex.app.manage.util.Validate;
import com.landarex.app.manage.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import unnamed.OrderFoodLoadCallback;
import unnamed.OrderFoodClickListener;
import unnamed.OrderFoodItemClickListener;

public class OrderFoodList extends MSPullListView{
	private final String tag = "OrderFoodList";
	private MainApplication app;
    public OrderList orderList;
	public boolean isEnd;
	private View.OnClickListener itemClickListener;
	private String statisticsText = "";
	/**
	 * Passed as the first argument of getOrderReserve; set by the three-argument constructor and
	 * by Bytype.
	 */
	int orderState = 0;
    CallBack callBack = new OrderFoodLoadCallback(this);
	
	public OrderFoodList(PullToRefreshListView pull, Activity activity) {
		super(pull, 2, activity);
		app = ((FLActivity) activity).mApp;
    	initStart();
	}
	
	public OrderFoodList(PullToRefreshListView pull, Activity activity, int orderState) {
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
    	itemClickListener = new OrderFoodClickListener(this);
    }
    
    @Override
    public MSListViewItem matchListItem(Object oTmp, int position){
    	MSListViewItem lvItem = null;
    	if(oTmp.equals("title")){
    		lvItem = new MSListViewItem(position, mActivity, R.layout.order_list_item_title, itemClickListener);
    		MSListViewParam statistics = null;
    		// With statistics, the styled summary goes into more_list_item_title and an empty
    		// statistics param is added as well; without them only the statistics param is added,
    		// with false as its third argument.
    		if(orderList.statistics != null){
    			statistics = new MSListViewParam(R.id.order_list_item_statistics, "", true);
    			// The span offsets below depend on this exact text: "共计 " is 3 chars before the
    			// count and " 笔订单，消费总额 " is 10 chars before the total, so changing the wording
    			// means changing those numbers too.
    			statisticsText = "共计 " + orderList.statistics.sum + " 笔订单，消费总额 " + Validate.subZeroAndDot(orderList.statistics.totalPrice) + " 元";
    			SpannableStringBuilder style=new SpannableStringBuilder(statisticsText);  
    			//设置部分文字颜色  
    			int len1 = orderList.statistics.sum.length();
    			int len2 = Validate.subZeroAndDot(orderList.statistics.totalPrice).length();
    			// hStart and hEnd first hold the count range and are then reused for the total
    			// range; the first setSpan uses the literals 3 and 3 + len1, which equal that
    			// first range.
    			int hStart = 3;
    			int hEnd = hStart + len1;
    			hStart = hEnd + 10;
    			hEnd = hStart + len2;
    			ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.blue) );  
    			style.setSpan(foregroundColorSpan, 3, 3 + len1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
    			ForegroundColorSpan foregroundColorSpan_other = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.blue) );  
    			style.setSpan(foregroundColorSpan_other, hStart, hEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);  
    			lvItem.add(new MSListViewParam(R.id.more_list_item_title, style, true));
    		}else{
    			statistics = new MSListViewParam(R.id.order_list_item_statistics, "", false);
    		}
    		lvItem.add(statistics);
    	}else if(oTmp instanceof OrderFood){
    		OrderFood of = (OrderFood) oTmp;
    		lvItem = new MSListViewItem(position, mActivity, R.layout.order_food_list_item, itemClickListener);
    		lvItem.add(new MSListViewParam(R.id.order_list_item_id, of.id, true));
    		lvItem.add(new MSListViewParam(R.id.order_food_list_item_title, of.relation, true));
    		lvItem.add(new MSListViewParam(R.id.order_food_list_item_tel, of.relationTel, true));
    		lvItem.add(new MSListViewParam(R.id.order_list_item_createtime, of.createTime, true));
    		lvItem.add(new MSListViewParam(R.id.order_list_item_price, "￥" + Validate.subZeroAndDot(of.price), true));
    		MSListViewParam state = null;
    		if(of.orderState != null){
    			// orderState must be a decimal integer string, since Integer.valueOf throws
    			// NumberFormatException otherwise. Codes 0 to 6 show awaiting payment, awaiting
    			// use, completed, refunded, closed, refunding and consumed; any other code leaves
    			// state null.
    			switch(Integer.valueOf(of.orderState)){
    				case 0: 
    					state = new MSListViewParam(R.id.order_list_item_state, "等待付款", true);
    					break;
    				case 1: 
    					state = new MSListViewParam(R.id.order_list_item_state, "等待消费", true);
    					break;
    				case 2: 
    					state = new MSListViewParam(R.id.order_list_item_state, "已完成", true);
    					break;
    				case 3: 
    					state = new MSListViewParam(R.id.order_list_item_state, "退款成功", true);
    					break;
    				case 4: 
    					state = new MSListViewParam(R.id.order_list_item_state, "已关闭", true);
    					break;
    				case 5: 
    					state = new MSListViewParam(R.id.order_list_item_state, "退款中", true);
    					break;
    				case 6: 
    					state = new MSListViewParam(R.id.order_list_item_state, "已消费", true);
    					break;
    			}
    		}
    		// The detail control has no text; its click listener receives this row's order.
    		MSListViewParam detail = new MSListViewParam(R.id.list_item_detail, "", true);
    		detail.setOnclickLinstener(new OrderFoodItemClickListener(this, of));
    		// state is added even when it is null, after the five text params and before detail.
    		lvItem.add(state);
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
		api.getOrderReserve(orderState, page, mPerpage);
	}
	

}
