/*
 * Tests the consumer-code screen's keypad and verification, and the list of verified codes, signed
 * in as a seeded shop. Keys are found by their label text anywhere under the navbar body, so the
 * tests press what the user sees. enter() clears the fields, types a 12-digit code four digits
 * into each of three fields, confirms it and waits for the loading overlay to go. The fake server
 * hands out unused codes per order kind. A verified code must open its order's details and move
 * the order's messages to the finished list.
 */
package com.landarex.app.manage.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.manage.AppTest;
import com.landarex.app.manage.R;
import com.landarex.app.manage.order.FoodOrderViewActivity;
import com.landarex.app.manage.order.TakeOrderViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.CodeListLoadCallback;

/** J18-J19: verify a consumer code on the on-screen keypad, see the verified codes. */
public class CodeJobsTest extends AppTest {

	@Before
	public void signInShop() {
		signIn("13800000001");
	}

	@Test
	public void keypadKeysDoWhatTheirLabelsSay() {
		CodeViewActivity a = start(CodeViewActivity.class);
		// Selecting a field routes the following digits to it; delete removes the last digit of
		// the third field ("90" becomes "9"), and confirming fewer than 12 digits only shows a
		// toast.
		click(a, R.id.btn_input);
		press(a, "1", "2", "3", "4");
		click(a, R.id.btn_output);
		press(a, "5", "6", "7", "8");
		click(a, R.id.btn_temp);
		press(a, "9", "0", "删除", "确认");
		assertEquals("请输入12位消费码！", ShadowToast.getTextOfLatestToast());
		assertEquals("1234 5678 9", fields(a));
		press(a, "清空");
		// Clearing empties all three fields, leaving just the two separators that fields() adds.
		assertEquals("  ", fields(a));
	}

	@Test
	public void validCodesOpenTheirOrdersOthersShowTheServersMessage() {
		CodeViewActivity a = start(CodeViewActivity.class);
		// unusedCode(1) yields a booking code and unusedCode(2) a takeout code, as the detail
		// screens they open show.
		String booking = server.unusedCode(1);
		enter(a, booking);
		FoodOrderViewActivity food = loaded(next(a, FoodOrderViewActivity.class));
		assertEquals("已消费", text(food, R.id.kdd_order_food_view_time_value));
		assertTrue(text(food, R.id.kdd_order_food_view_yudingtime_value).contains("\n验证时间："));
		String order = food.getIntent().getStringExtra("orderId");
		// After verification the order must be gone from messageOrders(0) and listed by
		// messageOrders for the finished button.
		assertFalse(messageOrders(0).contains(order));
		assertTrue(messageOrders(R.id.order_finished_listBtn).contains(order));
		enter(a, server.unusedCode(2));
		assertEquals("验证成功,请用户确认外卖已送到", ShadowToast.getTextOfLatestToast());
		assertEquals("已送达", text(loaded(next(a, TakeOrderViewActivity.class)), R.id.kdd_order_food_view_time_value));
		// Reusing the verified code gets the server's already-used message; a code the server does
		// not know gets its invalid message, and the dialog stays open.
		enter(a, booking);
		assertEquals("该消费码已使用", text(a, R.id.navbar_dialog_message));
		enter(a, "000000000000");
		assertEquals("消费码无效", text(a, R.id.navbar_dialog_message));
		assertEquals(View.VISIBLE, a.getDialog().getVisibility());
	}

	@Test
	public void verifiedCodesByTab() {
		CodeViewActivity v = start(CodeViewActivity.class);
		click(v, R.id.navbar_right);
		CodeListActivity a = next(v, CodeListActivity.class);
		assertTrue(rows(a, "R").contains("R1007 水煮鱼x2,拍黄瓜x2,啤酒x1 100710071007 2024-05-12 18:40:00"));
		click(a, R.id.secondTabButton);
		assertTrue(rows(a, "T").contains("T2008 宫保鸡丁x1,牛肉饭x1 200820082008 2024-05-30 12:05:00"));
		answerEmpty(a, new CodeListLoadCallback(a.codeList));
	}

	/** Presses the keypad keys labelled so. */
	private static void press(Activity a, String... labels) {
		for (String label : labels) {
			Button key = key((ViewGroup) a.findViewById(R.id.navbar_body), label);
			assertTrue(label, key != null && key.performClick());
		}
	}

	/**
	 * Depth-first search in child order: the first button whose text equals the label wins, and
	 * null means no key has it.
	 */
	private static Button key(ViewGroup group, String label) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			if (v instanceof Button && ((Button) v).getText().toString().equals(label)) {
				return (Button) v;
			}
			Button key = v instanceof ViewGroup ? key((ViewGroup) v, label) : null;
			if (key != null) {
				return key;
			}
		}
		return null;
	}

	/** Clears the fields, enters the code a field at a time, confirms it and waits for the server. */
	private static void enter(CodeViewActivity a, String code) {
		press(a, "清空");
		int[] fields = {R.id.btn_input, R.id.btn_output, R.id.btn_temp};
		for (int f = 0; f < 3; f++) {
			click(a, fields[f]);
			// substring picks digits 0-3, 4-7 and 8-11 for the three fields, so the code needs at
			// least 12 characters; split("") turns "1234" into four one-digit labels.
			press(a, code.substring(4 * f, 4 * f + 4).split(""));
		}
		press(a, "确认");
		loaded(a);
	}

	private static String fields(Activity a) {
		return text(a, R.id.btn_input) + " " + text(a, R.id.btn_output) + " " + text(a, R.id.btn_temp);
	}

	/** The rows of the tab, each "order dishes code time"; every order number starts with prefix, newest first. */
	private static List<String> rows(Activity a, String prefix) {
		loaded(a);
		ListView list = ((PullToRefreshListView) a.findViewById(R.id.listview)).getRefreshableView();
		List<String> rows = new ArrayList<>();
		// "9" compares after any time text starting with a lower digit, so the first row passes;
		// each later row must not be newer, and plain string comparison works because the time
		// format has a fixed width.
		String last = "9";
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			// Adapter rows without a code_order view are not code rows and are skipped.
			if (row.findViewById(R.id.code_order) != null) {
				String time = text(row, R.id.item_time);
				assertTrue(text(row, R.id.code_order).startsWith(prefix) && time.compareTo(last) <= 0);
				assertEquals(View.VISIBLE, row.findViewById(R.id.id_code_item).getVisibility());
				rows.add(text(row, R.id.code_order) + " " + text(row, R.id.code_product) + " " + text(row, R.id.code_number) + " " + time);
				last = time;
			}
		}
		assertFalse(rows.isEmpty());
		return rows;
	}

	private static <T extends Activity> T loaded(T a) {
		View loading = a.findViewById(R.id.fl_loading_text);
		// A screen with no loading overlay counts as loaded at once.
		waitFor(() -> loading == null || !loading.isShown());
		return a;
	}
}
