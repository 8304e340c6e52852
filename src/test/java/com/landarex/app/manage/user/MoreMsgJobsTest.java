/*
 * Pages through the seeded message list and opens the order behind a row, using real touch events
 * on the pull-to-refresh list. shown lays the list out again and reads the visible rows' titles
 * and the footer into one "|"-separated string, so a whole page is compared at once. dragUp
 * scrolls the list like a finger, which is what makes it ask for the next page. open taps the
 * phone view inside a matching row.
 */
package com.landarex.app.manage.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.manage.AppTest;
import com.landarex.app.manage.R;
import com.landarex.app.manage.order.FoodOrderViewActivity;
import com.landarex.app.manage.order.TakeOrderViewActivity;

import org.junit.Test;

import unnamed.MessageListLoadCallback;

/** J13: all messages of the seeded shop of DashboardJobsTest (twelve unread, two read). */
public class MoreMsgJobsTest extends AppTest {

	@Test
	public void tabsPageThroughMessagesAndRowsOpenTheirOrders() {
		signIn("13900001001");
		MoreMsgListActivity more = start(MoreMsgListActivity.class);
		// The rows live in the inner ListView, while touch events go to the pull-to-refresh
		// wrapper around it.
		ListView list = ((PullToRefreshListView) more.findViewById(R.id.message_listview)).getRefreshableView();
		waitFor(() -> shown(list).startsWith("2024-07-28 10:00:00\n首页消息1|"));
		// Scrolling to the end of the first ten asks for the next page, which ends the list.
		waitFor(() -> {
			dragUp(more.findViewById(R.id.message_listview));
			return shown(list).endsWith("2024-07-17 10:00:00\n首页消息12|已经到底啦 ！|");
		});
		open(list, "首页消息10");
		// A booking message's row opens the booking order view, with the order's id in the intent.
		assertEquals("R9301", next(more, FoodOrderViewActivity.class).getIntent().getStringExtra("orderId"));

		click(more, R.id.order_finished_listBtn);
		// The handled tab holds only two messages, so the footer follows them and no second page
		// is asked for.
		waitFor(() -> shown(list).equals("2024-06-10 10:00:00\n已处理消息1|2024-06-09 10:00:00\n已处理消息2|已经到底啦 ！|"));
		open(list, "已处理消息1");
		assertEquals("T9301", next(more, TakeOrderViewActivity.class).getIntent().getStringExtra("orderId"));
		answerEmpty(more, new MessageListLoadCallback(more.moreList));
	}

	/** A finger drawn up the view and lifted after a rest, as the user scrolls down a list. */
	private static void dragUp(View view) {
		long t = SystemClock.uptimeMillis();
		// Starts at the middle of the width and 90% down the height. Eight moves of a tenth each
		// end at 10%: with a height of 1000, from 900 to 100.
		float x = view.getWidth() / 2f;
		float y = view.getHeight() * 0.9f;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 8; i++) {
			y -= view.getHeight() / 10f;
			// The moves are 50 ms apart; the lift comes at 1000 ms, after a pause once the last
			// move is done.
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y, 0));
		// Runs whatever the drag posted, such as the scroll and a page request.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The texts of the rows on screen, each followed by "|". */
	private static String shown(ListView list) {
		// Measured and laid out at the list's current size, so that rows for newly loaded data
		// exist as children before they are read.
		list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
		list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
		String texts = "";
		for (int i = 0; i < list.getChildCount(); i++) {
			for (int id : new int[] { R.id.more_list_item_title, R.id.foot_list_item_end_text }) {
				TextView text = list.getChildAt(i).findViewById(id);
				// A footer that is hidden or off screen is left out, so "已经到底啦 ！" shows only once
				// the list has ended.
				if (text != null && text.isShown()) {
					texts += text.getText() + "|";
				}
			}
		}
		return texts;
	}

	/** Taps the row on screen that shows the text. */
	private static void open(ListView list, String text) {
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView title = list.getChildAt(i).findViewById(R.id.more_list_item_title);
			if (title != null && title.getText().toString().contains(text)) {
				// The tap goes to the row's phone view. performClick is true only when a click
				// listener handled it, so the assert proves the tap was taken.
				assertTrue(list.getChildAt(i).findViewById(R.id.more_list_item_tel).performClick());
				return;
			}
		}
		throw new AssertionError("no row " + text);
	}
}
