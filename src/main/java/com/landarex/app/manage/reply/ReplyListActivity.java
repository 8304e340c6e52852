/*
 * Shows a shop's comment list with a rating summary panel above it. onCreate sets the layout,
 * looks up the views, attaches the tab and filter listeners, builds a CommentList over the
 * pull-to-refresh list, and registers a broadcast receiver for the reply action that stays
 * registered until onDestroy. The listeners, the receiver and the CommentList all receive this
 * activity, so they can reach its public fields such as listType, listFlag and pageIndex.
 * setComment fills the summary panel from a Comment.Statistics: the score text, the comment count,
 * a hint, three proportional score bars and five stars.
 */
package com.landarex.app.manage.reply;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.manage.R;
import com.landarex.app.manage.list.CommentList;
import com.landarex.app.manage.type.Comment;
import com.landarex.app.manage.widget.NavbarActivity;

import unnamed.ReplyTypeReceiver;
import unnamed.ReplyListTab0ClickListener;
import unnamed.ReplyListTab1ClickListener;
import unnamed.ReplyListStatus0ClickListener;
import unnamed.ReplyListStatus1ClickListener;
import unnamed.ReplyListStatus2ClickListener;

public class ReplyListActivity extends NavbarActivity {
    /**
	 * 评论列表
	 */
	public CommentList commentList;
	/**
	 * These defaults match the 1 and 0 passed to CommentList in ensureUi. They are public so
	 * listeners that hold this activity can read or change them.
	 */
	public int listType = 1;
	public int listFlag = 0;
	/**
	 * 评论列表刷新控件
	 */
	PullToRefreshListView replyList;
	/**
	 * 待回复按钮
	 */
	public Button firstTabButton;
	/**
	 * 已回复按钮
	 */
	public Button secondTabButton;
	/**
	 * 好中差评价布局
	 */
	public View filterPanel;
	/**
	 * 好中差评价显示布局
	 */
	public View filterBar;
	/**
	 * 评分页码
	 */
	public int pageIndex = 1;
	/**
	 * 1
	 */
	ImageView starIcon1;
	/**
	 * 2
	 */
	ImageView starIcon2;
	/**
	 * 3
	 */
	ImageView starIcon3;
	/**
	 * 4
	 */
	ImageView starIcon4;
	/**
	 * 5
	 */
	ImageView starIcon5;
	/**
	 * 只看好评
	 */
	public Button thirdTabButton;
	/**
	 * 只看中评
	 */
	public Button fourthTabButton;
	/**
	 * 只看差评
	 */
	public Button fifthTabButton;
	/**
	 * 最终评价
	 */
	TextView totalEvaluationText;
	/**
	 * 评论个数
	 */
	TextView commentCountText;
	/**
	 * 口味
	 */
	TextView tasteBar;
	/**
	 * 环境
	 */
	TextView environmentBar;
	/**
	 * 服务
	 */
	TextView serviceBar;
	/**
	 * 提示
	 */
	TextView evaluationHintText;
	/**
	 * 评分
	 */
	int rating = 0;	
	/**
	 * 评论广播
	 */
	BroadcastReceiver refreshReceiver;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before linkUiVar, because every findViewById there looks into it.
		// bindListener then needs the buttons found there, and ensureUi needs replyList, so these
		// three calls cannot be reordered.
		alabSetContentView(R.layout.reply_main);
		linkUiVar();
		bindListener();
		ensureUi();
		// The receiver is kept in a field so onDestroy can unregister the same instance. It gets
		// this activity to act on when the reply action arrives.
		refreshReceiver = new ReplyTypeReceiver(ReplyListActivity.this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.landarex_manamge3.shop.reply");
		registerReceiver(refreshReceiver, filter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This pairs with the registerReceiver in onCreate. Android throws
		// IllegalArgumentException when asked to unregister a receiver that was never registered.
		unregisterReceiver(refreshReceiver);
	}

	@Override
	public void linkUiVar() {
		replyList = (PullToRefreshListView) findViewById(R.id.reply_list);
		firstTabButton = (Button) findViewById(R.id.reply_main_tab0_btn);
		secondTabButton = (Button) findViewById(R.id.reply_main_tab1_btn);
		filterPanel = findViewById(R.id.reply_main_rating_panel);
		filterBar = findViewById(R.id.reply_main_filter_panel);
		starIcon1 = (ImageView) findViewById(R.id.reply_main_star_icon1);
		starIcon2 = (ImageView) findViewById(R.id.reply_main_star_icon2);
		starIcon3 = (ImageView) findViewById(R.id.reply_main_star_icon3);
		starIcon4 = (ImageView) findViewById(R.id.reply_main_star_icon4);
		starIcon5 = (ImageView) findViewById(R.id.reply_main_star_icon5);
		thirdTabButton = (Button) findViewById(R.id.filter_good);
		fourthTabButton = (Button) findViewById(R.id.filter_medium);
		fifthTabButton = (Button) findViewById(R.id.filter_bad);
		totalEvaluationText = (TextView) findViewById(R.id.total_evaluation);
		commentCountText = (TextView) findViewById(R.id.comment_count);
		tasteBar = (TextView) findViewById(R.id.tastef);
		environmentBar = (TextView) findViewById(R.id.environmentf);
		serviceBar = (TextView) findViewById(R.id.servicesf);
		evaluationHintText = (TextView) findViewById(R.id.evaluation_hint);
	}

	@Override
	public void bindListener() {
		// The two tab buttons and the three filter buttons each get their own listener, and every
		// listener holds this activity.
		firstTabButton.setOnClickListener(new ReplyListTab0ClickListener(
				ReplyListActivity.this));
		secondTabButton.setOnClickListener(new ReplyListTab1ClickListener(
				ReplyListActivity.this));
		thirdTabButton.setOnClickListener(new ReplyListStatus0ClickListener(ReplyListActivity.this));
		fourthTabButton.setOnClickListener(new ReplyListStatus1ClickListener(ReplyListActivity.this));
		fifthTabButton.setOnClickListener(new ReplyListStatus2ClickListener(ReplyListActivity.this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("评论列表");
		// A new CommentList is bound to replyList using the same 1 and 0 that listType and
		// listFlag start with.
		commentList = new CommentList(replyList, ReplyListActivity.this,
				1, 0);
	}

	/**
	 * 设置评论面板
	 */
	public void setComment(Comment.Statistics comment) {
		// A null totalEvaluation or sum is shown as 0 rather than as the text "null".
		if (comment.totalEvaluation != null) {
			totalEvaluationText.setText(comment.totalEvaluation + "");
		} else {
			totalEvaluationText.setText("0");
		}
		if (comment.sum != null) {
			commentCountText.setText(comment.sum + "条评论");
		} else {
			commentCountText.setText("0条评论");
		}
		/** 评论提示 */
		if (comment.totalEvaluation != null) {
			// rating keeps the whole-number score for the star row further down. The hint is
			// chosen as follows: 4 or more gets the praise hint, exactly 3 asks for better service
			// or more offers, and 0 says no member has rated yet. Any other value, such as 1, 2 or
			// a negative number, gets the poor-rating hint.
			rating = Integer.valueOf(comment.totalEvaluation);
			if (rating >= 4) {
				evaluationHintText.setText("会员对您的评价不错哦，请再接再厉！");
			} else if (3 == rating) {
				evaluationHintText
						.setText("会员对您的评价一般，请努力提高服务哦，或者增加优惠活动！");
			} else if (rating == 0) {
				evaluationHintText.setText("还没有会员对您评价");
			} else {
				evaluationHintText.setText("会员对您的评价不好哦，请及时和消费者沟通，改善服务和质量！");
			}
		} else {
			// With no score, the hint and the stars fall back to the not-yet-rated state. rating
			// is reset so that a score left from an earlier call does not light any stars.
			evaluationHintText.setText("还没有会员对您评价");
			rating = 0;
		}
		// 设置口味、环境、服务
		int width = this.getWidth();
		// Each sub-score (taste, environment, service) becomes a fraction of 5. A null or
		// non-positive value stays 0, which gives an empty bar.
		double taste_rate = 0;
		if (comment.taste != null) {
			if (Double.valueOf(comment.taste).doubleValue() > 0) {
				taste_rate = Double.valueOf(comment.taste).doubleValue() / 5;
			}
		}
		double environment_rate = 0;
		if (comment.environment != null) {
			if (Double.valueOf(comment.environment).doubleValue() > 0) {
				environment_rate = Double.valueOf(comment.environment)
						.doubleValue() / 5;
			}
		}
		double service_rate = 0;
		if (comment.services != null) {
			if (Double.valueOf(comment.services).doubleValue() > 0) {
				service_rate = Double.valueOf(comment.services).doubleValue() / 5;
			}
		}
		// Bar width is fraction × width × 128 / 320, so a full 5 fills 128/320 of the value
		// returned by getWidth(). For example, taste 4 with a width of 720 gives 0.8 × 720 × 128 /
		// 320 = 230.4, which the int cast cuts to 230 pixels. Bar height follows the parent.
		LinearLayout.LayoutParams taste_params = new LinearLayout.LayoutParams(
				(int) (taste_rate * width * 128 / 320), LinearLayout.LayoutParams.MATCH_PARENT);
		LinearLayout.LayoutParams environment_params = new LinearLayout.LayoutParams(
				(int) (environment_rate * width * 128 / 320),
				LinearLayout.LayoutParams.MATCH_PARENT);
		LinearLayout.LayoutParams service_params = new LinearLayout.LayoutParams(
				(int) (service_rate * width * 128/320),
				LinearLayout.LayoutParams.MATCH_PARENT);
		// The new LayoutParams replace the bars' previous sizes, so each call redraws all three
		// bars from scratch.
		tasteBar.setLayoutParams(taste_params);
		environmentBar.setLayoutParams(environment_params);
		serviceBar.setLayoutParams(service_params);
		// Stars fill from the left with star_brown, one per whole point of rating, and the rest
		// use the plain star. A rating of 0 or less lights none, 1 lights one, and 5 or more
		// lights all five. Because rating is an int, each range test matches exactly one value
		// except at the two ends. Every branch sets all five icons, so nothing from an earlier
		// rating is left over.
		if (rating <= 0) {

			starIcon1.setImageDrawable(getResources().getDrawable(
					R.drawable.star));
			starIcon2.setImageDrawable(getResources().getDrawable(
					R.drawable.star));
			starIcon3.setImageDrawable(getResources().getDrawable(
					R.drawable.star));
			starIcon4.setImageDrawable(getResources().getDrawable(
					R.drawable.star));
			starIcon5.setImageDrawable(getResources().getDrawable(
					R.drawable.star));
		} else if (rating > 0 && rating < 2) {

			starIcon1.setImageDrawable(getResources().getDrawable(
					R.drawable.star_brown));
			starIcon2.setImageDrawable(getResources().getDrawable(
					R.drawable.star));
			starIcon3.setImageDrawable(getResources().getDrawable(
					R.drawable.star));
			starIcon4.setImageDrawable(getResources().getDrawable(
					R.drawable.star));
			starIcon5.setImageDrawable(getResources().getDrawable(
					R.drawable.star));
		} else if (rating >= 2 && rating < 3) {

			starIcon1.setImageDrawable(getResources().getDrawable(
					R.drawable.star_brown));
			starIcon2.setImageDrawable(getResources().getDrawable(
					R.drawable.star_brown));
			starIcon3.setImageDrawable(getResources().getDrawable(
					R.drawable.star));
			starIcon4.setImageDrawable(getResources().getDrawable(
					R.drawable.star));
			starIcon5.setImageDrawable(getResources().getDrawable(
					R.drawable.star));
		} else if (rating >= 3 && rating < 4) {

			starIcon1.setImageDrawable(getResources().getDrawable(
					R.drawable.star_brown));
			starIcon2.setImageDrawable(getResources().getDrawable(
					R.drawable.star_brown));
			starIcon3.setImageDrawable(getResources().getDrawable(
					R.drawable.star_brown));
			starIcon4.setImageDrawable(getResources().getDrawable(
					R.drawable.star));
			starIcon5.setImageDrawable(getResources().getDrawable(
					R.drawable.star));
		} else if (rating >= 4 && rating < 5) {

			starIcon1.setImageDrawable(getResources().getDrawable(
					R.drawable.star_brown));
			starIcon2.setImageDrawable(getResources().getDrawable(
					R.drawable.star_brown));
			starIcon3.setImageDrawable(getResources().getDrawable(
					R.drawable.star_brown));
			starIcon4.setImageDrawable(getResources().getDrawable(
					R.drawable.star_brown));
			starIcon5.setImageDrawable(getResources().getDrawable(
					R.drawable.star));
		} else if (rating >= 5) {

			starIcon1.setImageDrawable(getResources().getDrawable(
					R.drawable.star_brown));
			starIcon2.setImageDrawable(getResources().getDrawable(
					R.drawable.star_brown));
			starIcon3.setImageDrawable(getResources().getDrawable(
					R.drawable.star_brown));
			starIcon4.setImageDrawable(getResources().getDrawable(
					R.drawable.star_brown));
			starIcon5.setImageDrawable(getResources().getDrawable(
					R.drawable.star_brown));
		}
	}
}
