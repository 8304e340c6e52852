// Stand-in for com.mslibs.widget.MSPullListView (helper library): a paged list on a PullToRefreshListView.
package com.mslibs.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.utils.NotificationsUtil;

import java.util.ArrayList;

/**
 * Subclasses load a page in asyncData() (page and mPerpage say which) and their callback fills
 * mDataList according to actionType: 1 first load, 2 refresh (both start again at page 1),
 * 3 next page (appended). The callback then calls setMorePage and setFinish.
 */
public abstract class MSPullListView {

	public Activity mActivity;
	public Context mContext;
	public int actionType;
	public int mPerpage = 10;
	public int page = 1;
	public ArrayList<Object> mDataList = new ArrayList<Object>();
	public ArrayList<Object> mLVIsList = new ArrayList<Object>();

	private final PullToRefreshListView pull;
	private boolean morePage;

	private final BaseAdapter adapter = new BaseAdapter() {

		@Override
		public int getCount() {
			return mDataList.size();
		}

		@Override
		public Object getItem(int position) {
			return mDataList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MSListViewItem item = matchListItem(mDataList.get(position), position);
			if (item == null) {
				return new View(mContext);
			}
			return item.getView(parent);
		}
	};

	/** The int argument (2 at every caller) is not used. */
	public MSPullListView(PullToRefreshListView pull, int type, Activity activity) {
		this.pull = pull;
		mActivity = activity;
		mContext = activity;
		ensureUi();
	}

	/** Subclasses set mPerpage before calling this. */
	public void ensureUi() {
		pull.getRefreshableView().setAdapter(adapter);
		pull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				loadFirstPage(2);
			}
		});
		pull.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {
				if (morePage) {
					morePage = false;
					// The next page brings its own "bottom" row.
					if (!mDataList.isEmpty() && "bottom".equals(mDataList.get(mDataList.size() - 1))) {
						mDataList.remove(mDataList.size() - 1);
						adapter.notifyDataSetChanged();
					}
					actionType = 3;
					page = page + 1;
					asyncData();
				}
			}
		});
	}

	private void loadFirstPage(int type) {
		morePage = false;
		actionType = type;
		page = 1;
		asyncData();
	}

	public void initStart() {
		loadFirstPage(1);
	}

	public void refreshStart() {
		loadFirstPage(2);
	}

	public void setMorePage(boolean morePage) {
		this.morePage = morePage;
	}

	public void setFinish() {
		pull.onRefreshComplete();
		adapter.notifyDataSetChanged();
	}

	public void showMessage(String message) {
		NotificationsUtil.ToastMessage(mActivity, message);
	}

	public abstract MSListViewItem matchListItem(Object obj, int position);

	public abstract void asyncData();
}
