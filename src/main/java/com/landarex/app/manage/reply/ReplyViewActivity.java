/*
 * Screen for writing a reply to one comment. ensureUi reads the comment id, type and status from
 * the launching intent, then makes the navbar's right button a submit button handled by
 * ReplySubmitListener. That listener and ReplyPostCallBack both work on this activity's public
 * fields.
 */
package com.landarex.app.manage.reply;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.landarex.app.manage.R;
import com.landarex.app.manage.widget.NavbarActivity;
import com.mslibs.api.CallBack;

import unnamed.ReplyPostCallBack;
import unnamed.ReplySubmitListener;

public class ReplyViewActivity extends NavbarActivity {
	public EditText contentEdit;
	/**
	 * 回复类别评论
	 */
	public String commentId;
	public int replyType = 1;
	public int replyStatus = 0;
	/**
	 * 回复
	 */
	public CallBack submitCallBack = new ReplyPostCallBack(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		alabSetContentView(R.layout.reply_view);

		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		contentEdit = (EditText) findViewById(R.id.reply_view_content);
	}

	@Override
	public void bindListener() {
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("评论回复");
		Intent intent = getIntent();
		commentId = intent.getStringExtra("id");
		// If the extras are missing, type falls back to 1 and status to 0, the same values the
		// fields start with. commentId is null when no "id" extra was sent.
		replyType = intent.getIntExtra("type", 1);
		replyStatus = intent.getIntExtra("status", 0);
		super.hideRight(false);
		getRight().setText("提交");
		getRight().setOnClickListener(new ReplySubmitListener(
				ReplyViewActivity.this));
	}
}
