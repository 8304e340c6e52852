/*
 * Shows a pull-to-refresh list of codes fetched with Api.getCodeList, ten per page. Both
 * constructors take app from the hosting FLActivity's mApp and then call initStart; type defaults
 * to 1. matchListItem turns each CodeType.Code into a row holding the bill number, a comma-joined
 * menu, the id and the confirm time, plus a status element whose flag depends on that time. The
 * "bottom" marker becomes a footer row.
 */
package com.landarex.app.manage.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.manage.MainApplication;
import com.landarex.app.manage.R;
import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.type.CodeType;
import com.landarex.app.manage.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import unnamed.CodeListClickListener;
import unnamed.CodeListLoadCallback;

public class CodeList extends MSPullListView {

	private final String tag = "CodeList";
	private View.OnClickListener itemClickListener;
	int type = 1;
	public boolean reachedEnd;
	
	CallBack callBack = new CodeListLoadCallback(this);
	private MainApplication app;

	public CodeList(PullToRefreshListView pull,
			Activity activity) {
		
		super(pull, 2 , activity);
		// The cast requires the activity to be an FLActivity; any other Activity throws
		// ClassCastException here.
		app = ((FLActivity)activity).mApp;
		
		initStart();
	}

	public CodeList(PullToRefreshListView pull,
			Activity mActivity, int type) {
		super(pull, 2 , mActivity);
		app = ((FLActivity)mActivity).mApp;
		this. type = type;
		
		initStart();
	}

	/**
	 * Replaces the type sent to getCodeList and reloads from the start.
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
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new CodeListClickListener(this);
		
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int position) {
		MSListViewItem item = null;
		if (obj instanceof CodeType.Code) {
			CodeType.Code copy = (CodeType.Code)obj;
			item = new MSListViewItem(position, mActivity,
					R.layout.code_list_item_layout, itemClickListener);
			// A null bill number is shown as an empty string.
			String billNo = copy.billNo!=null?copy.billNo:"";
			item.add(new MSListViewParam(R.id.code_order,billNo, true));
			// Joins the menu entries with commas: ["A","B","C"] gives "A,B,C", and an empty menu
			// leaves "". The menu list itself must be non-null.
			String menu = "";
			if(copy.menu.size() >0){
				for(int i=0;i<copy.menu.size();i++){
					if(i == 0){
						menu = menu + copy.menu.get(i);
					}else{
						menu = menu +","+copy.menu.get(i);
					}
				}
			}
			item.add(new MSListViewParam(R.id.code_product,menu, true));
			item.add(new MSListViewParam(R.id.code_number,copy.idStr, true));
			// The same raw numeric view id is used for createTime in CommentList.
			item.add(new MSListViewParam(2131034187,copy.confirm_time, true));
			MSListViewParam ParamStatus = null;
			// A null confirm_time is tested first, so contains is never called on null; null or
			// any value containing "0000" gives flag false, anything else gives true.
			if(copy.confirm_time ==null || copy.confirm_time.contains("0000") ){
				ParamStatus = new MSListViewParam(R.id.id_code_item,"", false);
			}else{
				ParamStatus = new MSListViewParam(R.id.id_code_item,"", true);
			}
			item.add(ParamStatus);
		} else if (obj.equals("bottom")) {
			item = new MSListViewItem(position, mActivity,
					R.layout.btn_pulllistview_bottom, itemClickListener);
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
		// Requests one page filtered by type.
		new Api(callBack, app).getCodeList(type, page, mPerpage);
	}



}
