/*
 * Shows a paged, pull-to-refresh list of messages, ten per page, filtered by msgStatus. asyncData
 * shows a loading layout and calls Api.getMessage with the current page, the page size and
 * msgStatus, passing callBack, which holds this list. matchListItem renders each Msg as one text
 * of its creation time and content, plus a detail control bound to that message, and renders the
 * string "bottom" as the end footer.
 */
package com.landarex.app.manage.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.manage.MainApplication;
import com.landarex.app.manage.R;
import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.type.Message;
import com.landarex.app.manage.type.Message.Msg;
import com.landarex.app.manage.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import unnamed.MessageListLoadCallback;
import unnamed.MoreListClickListener;
import unnamed.MessageClickListener;

public class MoreList extends MSPullListView{
	
	private final String tag = "MoreList";
	private MainApplication app;
	public Message message;
	public boolean isEnd;
	private View.OnClickListener itemClickListener;
	/**
	 * Sent as the last argument of getMessage; set by the three-argument constructor before
	 * initStart and by ByStatus.
	 */
	int msgStatus = 0;
	CallBack callBack = new MessageListLoadCallback(this);
	
	public MoreList(PullToRefreshListView pull, Activity activity) {
		super(pull, 2, activity);
		app = ((FLActivity) activity).mApp;
		initStart();
	}
	
	public MoreList(PullToRefreshListView pull, Activity activity, int msgStatus) {
		super(pull, 2, activity);
		app = ((FLActivity) activity).mApp;
		this.msgStatus = msgStatus;
		initStart();
	}
	
	/**
	 * The status is stored first so that any request asyncData sends after refreshStart carries
	 * the new value.
	 */
	public void ByStatus(int msgStatus){
		this.msgStatus = msgStatus;
		refreshStart();
	}
	public void refresh(){
		refreshStart();
	}

    @Override
    public void ensureUi(){
    	// Ten rows per page, set before the base ensureUi runs and sent by asyncData as the page
    	// size.
    	mPerpage = 10;
    	super.ensureUi();
    	itemClickListener = new MoreListClickListener(this);
    }
    
    @Override
    public MSListViewItem matchListItem(Object oTmp, int position){
    	MSListViewItem lvItem = null;
    	if(oTmp instanceof Msg){
    		Msg msg = (Msg) oTmp;
    		lvItem = new MSListViewItem(position, mActivity, R.layout.more_list_item, itemClickListener);
    		// createTime and content are joined with a newline so both appear in the single title
    		// view, the time on the first line.
    		String text = msg.createTime + "\n" + msg.content;
    		lvItem.add(new MSListViewParam(R.id.more_list_item_title, text, true));
    		// The detail control carries no text; its click listener receives the message of this
    		// row.
    		MSListViewParam detail = new MSListViewParam(R.id.more_list_item_tel, "", true);
    		detail.setOnclickLinstener(new MessageClickListener(this, msg));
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
		api.getMessage(2, page, mPerpage, msgStatus);
	}
	

}
