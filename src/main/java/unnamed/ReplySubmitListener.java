package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.reply.ReplyViewActivity;

/**
 * Submits the reply entered in the reply view.
 */
public final class ReplySubmitListener implements View.OnClickListener {

	/** The activity. */
	final ReplyViewActivity activity;

	/**
	 * Instantiates a new reply submit listener.
	 *
	 * @param activity the activity
	 */
	public ReplySubmitListener(ReplyViewActivity activity) {
		// The listener keeps only this activity reference and reads the form and callback from it
		// each time it is clicked.
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		// Trimmed first, so input made only of whitespace counts as empty and is rejected below.
		String content = activity.contentEdit.getText().toString().trim();

		if (TextUtils.isEmpty(content)) {
			activity.showMessage("请填写回复内容！");
			return;
		}

		activity.hideSoftInput(activity.contentEdit);

		// The outcome goes to the activity's submitCallBack, not to this listener.
		new Api(activity.submitCallBack, activity.mApp).shopReply(
				activity.commentId, content);

	}

}
