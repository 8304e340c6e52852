/*
 * Drives the seeded shop's review screens under Robolectric and checks what they draw: the rating
 * summary, the unreplied and replied tabs with their star filters, and the reply form. Each test
 * signs in and starts its activities afresh. Rows are found by drawing every adapter position and
 * matching the author's name, and the waits poll until a row appears or vanishes. The reply test
 * reads the dashboard badge before and after replying, and only one seeded review is changed.
 */
package com.landarex.app.manage.reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.manage.AppTest;
import com.landarex.app.manage.MainActivity;
import com.landarex.app.manage.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.CommentListLoadCallback;

/**
 * J20, J21: the seeded shop's ten reviews (overall 3.4, taste 3.7, environment 3.6, services 3.5).
 * Only the reply test stores a reply, to 孙七's bad review; the other rows used here are not touched.
 */
public class ReviewJobsTest extends AppTest {

	@Test
	public void reviewsShowTheRatingSummaryTheTabsAndTheFilters() {
		ReplyListActivity list = openList();
		assertRow(waitForRow(list, "陈二"), "份量足", "2024-05-26 20:00:00", 5, null);
		// The overall score of 3.4 is shown as "3", and the star check below expects exactly three
		// brown stars lit.
		assertEquals("3", text(list, R.id.total_evaluation));
		assertEquals("10条评论", text(list, R.id.comment_count));
		assertEquals("会员对您的评价一般，请努力提高服务哦，或者增加优惠活动！", text(list, R.id.evaluation_hint));
		assertBar(list, R.id.tastef, 3.7);
		assertBar(list, R.id.environmentf, 3.6);
		assertBar(list, R.id.servicesf, 3.5);
		assertStars(list.findViewById(R.id.reply_main_rating_panel), 3, R.drawable.star_brown, R.drawable.star, R.id.reply_main_star_icon1,
				R.id.reply_main_star_icon2, R.id.reply_main_star_icon3, R.id.reply_main_star_icon4, R.id.reply_main_star_icon5);

		// The second tab hides the rating panel and lists replied reviews. Each of its rows shows
		// the reply text instead of the 回复 button.
		click(list, R.id.reply_main_tab1_btn);
		assertEquals(View.GONE, list.findViewById(R.id.reply_main_rating_panel).getVisibility());
		assertRow(waitForRow(list, "周八"), "性价比高", "2024-05-15 20:00:00", 5, "感谢您的支持，欢迎再次光临！");
		click(list, R.id.filter_medium);
		assertRow(waitForRow(list, "吴九"), "还可以", "2024-05-16 20:00:00", 3, "我们会继续改进。");
		// The medium filter drops the 5-star row, so a filter replaces the rows rather than adding
		// to them.
		assertNull(row(list, "周八"));
		click(list, R.id.filter_bad);
		assertRow(waitForRow(list, "郑十"), "菜有点咸", "2024-05-17 20:00:00", 2, "抱歉，已反馈给厨师。");
		answerEmpty(list, new CommentListLoadCallback(list.commentList));
	}

	/** A 1-star review waits on the first tab; once answered it shows under 只看差评 and the dashboard's badge drops by one. */
	@Test
	public void anEmptyReplyIsRefusedAndAStoredReplyMovesTheReviewToTheRepliedTab() {
		// This is read before replying. badge() signs in and starts a new dashboard on every call,
		// so the second read reflects the stored reply.
		int unreplied = badge();
		ReplyListActivity list = openList();
		assertTrue(waitForRow(list, "孙七").findViewById(R.id.comment_reply).performClick());
		ReplyViewActivity reply = next(list, ReplyViewActivity.class);
		// Submitting with an empty box only shows a toast; the reply screen stays open.
		click(reply, R.id.navbar_right);
		assertEquals("请填写回复内容！", ShadowToast.getTextOfLatestToast());

		((EditText) reply.findViewById(R.id.reply_view_content)).setText("抱歉，我们会改进");
		click(reply, R.id.navbar_right);
		waitFor(reply::isFinishing);
		assertEquals("评论回复成功", ShadowToast.getTextOfLatestToast());
		// The review must leave the unreplied list before the tabs are switched.
		waitFor(() -> row(list, "孙七") == null);
		click(list, R.id.reply_main_tab1_btn);
		// Waiting for a replied row makes sure the tab's rows have loaded before the bad-review
		// filter is applied to them.
		waitForRow(list, "周八");
		click(list, R.id.filter_bad);
		assertRow(waitForRow(list, "孙七"), "不会再来了", "2024-05-24 20:00:00", 1, "抱歉，我们会改进");
		assertEquals(unreplied - 1, badge());
	}

	/** The number on the dashboard's 待回复评论 tile. */
	private static int badge() {
		signIn("13800000001");
		MainActivity main = start(MainActivity.class);
		waitFor(() -> main.messagesView.getVisibility() == View.VISIBLE);
		return Integer.parseInt(main.messagesView.getText().toString());
	}

	private static ReplyListActivity openList() {
		signIn("13800000001");
		return start(ReplyListActivity.class);
	}

	/** The row of this author as the list draws it, or null. */
	private static View row(ReplyListActivity list, String author) {
		// Each position is drawn by adapter.getView with a null convertView, so the returned view
		// is freshly built from the adapter's current data, not a recycled on-screen row.
		ListView listView = ((PullToRefreshListView) list.findViewById(R.id.reply_list)).getRefreshableView();
		ListAdapter adapter = listView.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, listView);
			TextView name = (TextView) row.findViewById(R.id.comment_username);
			// A row without a comment_username view yields null and is skipped.
			if (name != null && author.contentEquals(name.getText())) {
				return row;
			}
		}
		return null;
	}

	private static View waitForRow(ReplyListActivity list, String author) {
		// The row is drawn twice: once while waiting for it to exist and once more to return it.
		waitFor(() -> row(list, author) != null);
		return row(list, author);
	}

	/** Text, time, stars, and either the reply shown or the "回复" button. */
	private static void assertRow(View row, String text, String time, int stars, String reply) {
		assertEquals(text, ((TextView) row.findViewById(R.id.comment_content)).getText().toString());
		assertEquals(time, ((TextView) row.findViewById(R.id.item_time)).getText().toString());
		assertStars(row, stars, R.drawable.start1, R.drawable.start0, R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5);
		TextView button = (TextView) row.findViewById(R.id.comment_reply);
		if (reply == null) {
			assertEquals(View.VISIBLE, button.getVisibility());
			assertEquals("回复", button.getText().toString());
			assertEquals(View.GONE, row.findViewById(R.id.comment_line).getVisibility());
		} else {
			assertEquals(View.GONE, button.getVisibility());
			assertEquals(View.VISIBLE, row.findViewById(R.id.comment_line).getVisibility());
			assertEquals(reply, ((TextView) row.findViewById(R.id.comment_reply_content)).getText().toString());
		}
	}

	/**
	 * Star i, counted from 0, must show the lit image when i < lit. With lit = 3, stars 1 to 3 are
	 * lit and 4 and 5 are unlit; a failure names the 1-based star that differs.
	 */
	private static void assertStars(View root, int lit, int litImage, int unlitImage, int... ids) {
		for (int i = 0; i < ids.length; i++) {
			int image = shadowOf(((ImageView) root.findViewById(ids[i])).getDrawable()).getCreatedFromResId();
			assertEquals("star " + (i + 1), i < lit ? litImage : unlitImage, image);
		}
	}

	/** A score's bar is score/5 of 128/320 of the screen width. */
	private static void assertBar(ReplyListActivity list, int id, double score) {
		int width = list.findViewById(id).getLayoutParams().width;
		// Example: taste 3.7 on an activity 480 wide gives 3.7 / 5 × 480 × 128 / 320 = 142.08. Any
		// width within one pixel of that passes, which covers rounding in the layout.
		assertEquals(score / 5 * list.getWidth() * 128 / 320, width, 1.0);
	}
}
