/*
 * Shows a pull-to-refresh list of comments with their replies and star ratings, loaded through
 * Api.getReplyReserve, ten per page. The list is filtered by typeFilter and statusFilter, which
 * Bytype replaces before reloading. The ReplyListActivity constructor keeps the activity so
 * setComment can pass statistics back to it; the other constructor leaves replyActivity null.
 * matchListItem gives unanswered comments a reply button and answered ones their reply text
 * rendered from HTML, then five star images built from totalEvaluation.
 */
package com.landarex.app.manage.list;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.manage.MainApplication;
import com.landarex.app.manage.R;
import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.reply.ReplyListActivity;
import com.landarex.app.manage.type.Comment;
import com.landarex.app.manage.type.Comment.Statistics;
import com.landarex.app.manage.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import unnamed.CommentListClickListener;
import unnamed.CommentListLoadCallback;
import unnamed.CommentReplyClickListener;

public class CommentList extends MSPullListView {
	
	private final String tag = "CommentList";
	private View.OnClickListener itemClickListener;
	public int typeFilter = 1;
	public int statusFilter = 0;
	public boolean reachedEnd;
	public Comment comment;
	CallBack callBack = new CommentListLoadCallback(this);
	private MainApplication app;
	ReplyListActivity replyActivity;

	public CommentList(PullToRefreshListView pull,
			Activity activity) {

		super(pull, 2,
				activity);
		// app comes from the hosting activity, which must be an FLActivity for this cast to
		// succeed.
		app = ((FLActivity) activity).mApp;

		initStart();
	}

	public CommentList(PullToRefreshListView pull,
			ReplyListActivity activity, int typeFilter, int statusFilter) {
		super(pull, 2, activity);
		app = activity.mApp;
		// The only place replyActivity is set, so setComment works only on lists built with this
		// constructor.
		replyActivity = activity;
		this.typeFilter = typeFilter;
		this.statusFilter = statusFilter;

		initStart();
	}

	/**
	 * Both filters are replaced together before the reload, so the next request carries the new
	 * pair.
	 */
	public void Bytype(int typeFilter, int statusFilter) {

		this.typeFilter = typeFilter;
		this.statusFilter = statusFilter;
		refreshStart();
	}

	public void refresh() {
		this.refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new CommentListClickListener(this);

	}

	@Override
	public MSListViewItem matchListItem(Object obj, int position) {
		MSListViewItem item = null;
		if (obj instanceof Comment.Comments) {
			Comment.Comments copy = (Comment.Comments) obj;
			item = new MSListViewItem(position, mActivity,
					R.layout.comment_list_item_layout, itemClickListener);
			item.add(new MSListViewParam(R.id.comment_content, copy.evaluate, true));
			item.add(new MSListViewParam(2131034187, copy.createTime, true));
			item.add(new MSListViewParam(R.id.comment_username, copy.creator, true));
			MSListViewParam ParamReply = null;
			MSListViewParam Paramline = null;
			MSListViewParam Paramreply = null;
			// No reply text means unanswered: the reply button shows and gets a listener bound to
			// this comment, the divider is hidden and no reply-content element is added.
			if (copy.content == null || copy.content.equals("")) {
				ParamReply = new MSListViewParam(R.id.comment_reply, "回复", true);
				ParamReply.setOnClickListener(new CommentReplyClickListener(this, copy));
				Paramline = new MSListViewParam(R.id.comment_line,"",false);
				Paramreply = null;
			}else{
				ParamReply = new MSListViewParam(R.id.comment_reply, "回复", false);
				Paramline = new MSListViewParam(R.id.comment_line,"",true);
				// Html.fromHtml renders markup in the reply as styled text instead of showing the
				// tags.
				Paramreply = new MSListViewParam(R.id.comment_reply_content,Html.fromHtml(copy.content),true);
			}
			
			item.add(ParamReply);
			item.add(Paramline);
			item.add(Paramreply);
			
			MSListViewParam Star1 = null;
			MSListViewParam Star2 = null;
			MSListViewParam Star3 = null;
			MSListViewParam Star4 = null;
			MSListViewParam Star5 = null;
			// An empty totalEvaluation leaves all five stars null; a non-numeric value makes
			// Integer.valueOf throw NumberFormatException.
			if (copy.totalEvaluation.length() > 0) {
				// A rating of N fills the first N stars with start1 and the rest with start0: 3
				// gives start1 on star1 to star3 and start0 on star4 and star5. Any number outside
				// 1 to 5 matches no case and leaves all five null.
				switch (Integer.valueOf(copy.totalEvaluation)) {
				case 1:
					Star1 = new MSListViewParam(R.id.star1, R.drawable.start1, true);
					Star2 = new MSListViewParam(R.id.star2, R.drawable.start0, true);
					Star3 = new MSListViewParam(R.id.star3, R.drawable.start0, true);
					Star4 = new MSListViewParam(R.id.star4, R.drawable.start0, true);
					Star5 = new MSListViewParam(R.id.star5, R.drawable.start0, true);
					break;
				case 2:
					Star1 = new MSListViewParam(R.id.star1, R.drawable.start1, true);
					Star2 = new MSListViewParam(R.id.star2, R.drawable.start1, true);
					Star3 = new MSListViewParam(R.id.star3, R.drawable.start0, true);
					Star4 = new MSListViewParam(R.id.star4, R.drawable.start0, true);
					Star5 = new MSListViewParam(R.id.star5, R.drawable.start0, true);
					break;
				case 3:
					Star1 = new MSListViewParam(R.id.star1, R.drawable.start1, true);
					Star2 = new MSListViewParam(R.id.star2, R.drawable.start1, true);
					Star3 = new MSListViewParam(R.id.star3, R.drawable.start1, true);
					Star4 = new MSListViewParam(R.id.star4, R.drawable.start0, true);
					Star5 = new MSListViewParam(R.id.star5, R.drawable.start0, true);
					break;
				case 4:
					Star1 = new MSListViewParam(R.id.star1, R.drawable.start1, true);
					Star2 = new MSListViewParam(R.id.star2, R.drawable.start1, true);
					Star3 = new MSListViewParam(R.id.star3, R.drawable.start1, true);
					Star4 = new MSListViewParam(R.id.star4, R.drawable.start1, true);
					Star5 = new MSListViewParam(R.id.star5, R.drawable.start0, true);
					break;
				case 5:
					Star1 = new MSListViewParam(R.id.star1, R.drawable.start1, true);
					Star2 = new MSListViewParam(R.id.star2, R.drawable.start1, true);
					Star3 = new MSListViewParam(R.id.star3, R.drawable.start1, true);
					Star4 = new MSListViewParam(R.id.star4, R.drawable.start1, true);
					Star5 = new MSListViewParam(R.id.star5, R.drawable.start1, true);
					break;
					
				}
			
			}
			// The stars are added in order, with null for each one no case assigned.
			item.add(Star1);
			item.add(Star2);
			item.add(Star3);
			item.add(Star4);
			item.add(Star5);
			
		} else if (obj.equals("bottom")) {
			item = new MSListViewItem(position, mActivity,
					R.layout.btn_pulllistview_bottom, itemClickListener);
			// The footer text never changes; reachedEnd only sets the flag passed with it.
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
		// Requests one page with the current filter pair.
		new Api(callBack, app).getReplyReserve(typeFilter, statusFilter, page,
				mPerpage);
	}

	/**
	 * Passes the statistics to the ReplyListActivity given to the second constructor.
	 */
	public void setComment(Statistics statistics) {
		replyActivity.setComment(statistics);
		
	}

}
