/*
 * Tests the booking and takeout order screens, signed in as a seeded shop. Each list tab is paged
 * to its end, every row must be in one of the tab's allowed states, and the title row's count and
 * total must agree with the rows. The detail screens are checked field by field, along with their
 * call dialog, accept and cancel actions. tab() is the core: it clicks a tab, keeps scrolling near
 * the bottom to request more pages until no load is running, then reads every adapter row.
 * loaded() and loading() depend on the fl_loading_text overlay being shown while a request runs.
 */
package com.landarex.app.manage.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.manage.AppTest;
import com.landarex.app.manage.R;
import com.landarex.app.manage.widget.NavbarActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import unnamed.OrderFoodLoadCallback;
import unnamed.OrderTakeLoadCallback;

/** J14-J17: booking and takeout orders, their lists by state, their details, accept, cancel and call. */
public class OrderJobsTest extends AppTest {

	/**
	 * Group 1 is the order count and group 2 the total; the takeout pattern adds two more amounts
	 * that tab() does not check.
	 */
	private static final Pattern BOOKING_TITLE = Pattern.compile("共计 (\\d+) 笔订单，消费总额 ([\\d.]+) 元");
	private static final Pattern TAKEOUT_TITLE = Pattern.compile("共计 (\\d+) 笔订单,消费总额 ([\\d.]+) 元,其中菜品金额 ([\\d.]+) 元，外卖费用 ([\\d.]+) 元");

	@Before
	public void signInShop() {
		signIn("13800000001");
	}

	@Test
	public void bookingOrdersByTabFromTheDashboardShortcut() {
		// flag=1 is what the dashboard's shortcut tile passes; with it the flag bar shows, and the
		// opening tab must hold only orders waiting to be consumed.
		Intent shortcut = new Intent(RuntimeEnvironment.getApplication(), FoodOrderListActivity.class).putExtra("flag", 1);
		FoodOrderListActivity a = start(FoodOrderListActivity.class, shortcut);
		assertEquals(View.VISIBLE, a.flagBar.getVisibility());
		tab(a, 0, BOOKING_TITLE, "等待消费");
		assertTrue(tab(a, R.id.order_food_focus_tab1, BOOKING_TITLE, "等待付款", "等待消费", "已完成", "退款成功", "已关闭", "退款中", "已消费").size() > 10);
		tab(a, R.id.order_food_focus_tab2, BOOKING_TITLE, "等待消费");
		tab(a, R.id.order_food_focus_tab3, BOOKING_TITLE, "已完成", "已消费");
		// The first row of the refund and closed tab must open details with the same order number.
		View row = tab(a, R.id.order_food_focus_tab4, BOOKING_TITLE, "退款成功", "已关闭", "退款中").get(0);
		row.findViewById(R.id.list_item_detail).performClick();
		FoodOrderViewActivity details = loaded(next(a, FoodOrderViewActivity.class));
		assertEquals(text(row, R.id.order_list_item_id), text(details, R.id.kdd_order_food_view_ordernumber_value));
		answerEmpty(a, new OrderFoodLoadCallback(a.foodOrderList));
	}

	@Test
	public void bookingOrderDetailsAndCall() {
		// Details are opened by intent with an orderId extra, as a list row opens them.
		FoodOrderViewActivity a = loaded(start(FoodOrderViewActivity.class, details(FoodOrderViewActivity.class, "R1012")));
		// Expected values follow the positions of the ids below, not their names: several ids show
		// a different field than their name suggests.
		assertEquals(Arrays.asList("R1012", "已消费", "2024-05-14 09:00:00", "￥84", "冯十一", "13900000012", "不要香菜",
				"2024-05-16 18:30", "大厅圆桌7", "4", "预订时间：2024-05-14 09:00:00\n验证时间：2024-05-16 18:35:00"),
				texts(a, R.id.kdd_order_food_view_ordernumber_value, R.id.kdd_order_food_view_time_value,
						R.id.kdd_order_food_view_username_value, R.id.kdd_order_food_view_totalprice_value,
						R.id.kdd_order_food_view_address_value, R.id.kdd_order_food_view_paytype_value,
						R.id.kdd_order_food_view_tel_value, R.id.kdd_order_food_view_deliveryfee_value,
						R.id.kdd_order_food_view_status_value, R.id.kdd_order_food_view_comment_value,
						R.id.kdd_order_food_view_yudingtime_value));
		assertEquals(Arrays.asList("水煮鱼 ￥58 X 1", "鱼香肉丝 ￥26 X 1"), menu(a));
		assertCalls(a, "13900000012");
	}

	@Test
	public void takeoutOrdersByTabCancelOneAndTheListRefreshes() {
		TakeOrderListActivity a = start(TakeOrderListActivity.class);
		assertTrue(tab(a, 0, TAKEOUT_TITLE, "待确认", "已取消", "已送达", "配送中", "未送达").size() > 10);
		tab(a, R.id.order_food_focus_tab3, TAKEOUT_TITLE, "已送达");
		tab(a, R.id.order_food_focus_tab4, TAKEOUT_TITLE, "配送中");
		tab(a, R.id.order_take_focus_tab5, TAKEOUT_TITLE, "已取消", "未送达");
		View row = tab(a, R.id.order_food_focus_tab2, TAKEOUT_TITLE, "待确认").get(0);
		row.findViewById(R.id.list_item_detail).performClick();
		TakeOrderViewActivity details = loaded(next(a, TakeOrderViewActivity.class));
		String id = text(details, R.id.kdd_order_food_view_ordernumber_value);
		assertEquals(text(row, R.id.order_list_item_id), id);
		click(details, R.id.order_food_focus_tab4);
		// Cancelling also refreshes the list behind the details, so the wait needs the order gone
		// from the list, no load running and the details' state updated.
		waitFor(() -> !ids(a).contains(id) && !loading(a) && "已取消".equals(text(details, R.id.kdd_order_food_view_time_value)));
		assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, details.actionBar.getVisibility());
		// The order's messages are handled now.
		assertFalse(messageOrders(0).contains(id));
		assertTrue(messageOrders(R.id.order_finished_listBtn).contains(id));
		answerEmpty(a, new OrderTakeLoadCallback(a.takeOrderList));
	}

	@Test
	public void takeoutOrderDetailsAcceptAndCall() {
		TakeOrderViewActivity a = loaded(start(TakeOrderViewActivity.class, details(TakeOrderViewActivity.class, "T2001")));
		// The expected text is built from a fixed instant in the JVM's default time zone, so it
		// matches only if the screen also formats in that zone.
		String ordered = "预订时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1717210800000L));
		assertEquals(Arrays.asList("T2001", "待确认", "2024-06-01 11:00:00", "￥58", "小明", "小明", "13700000001", "12:00",
				"天河区体育东路10号", "无", "少辣", ordered),
				texts(a, R.id.kdd_order_food_view_ordernumber_value, R.id.kdd_order_food_view_time_value,
						R.id.kdd_order_food_view_username_value, R.id.kdd_order_food_view_totalprice_value,
						R.id.kdd_order_food_view_address_value, R.id.kdd_order_take_view_paytype_value,
						R.id.kdd_order_food_view_tel_value, R.id.activity_mappicker_address,
						R.id.kdd_order_take_view_status_value, R.id.kdd_order_food_view_deliveryfee_value,
						R.id.kdd_order_food_view_comment_value, R.id.kdd_order_food_view_yudingtime_value));
		assertEquals(Arrays.asList("宫保鸡丁 ￥28 X 1", "牛肉饭 ￥25 X 1"), menu(a));
		assertEquals(View.VISIBLE, a.actionBar.getVisibility());
		click(a, R.id.kdd_order_food_view_bar_button2);
		waitFor(() -> "配送中".equals(text(a, R.id.kdd_order_food_view_time_value)));
		assertEquals("已确认，请尽快配送", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, a.actionBar.getVisibility());
		// The confirm time is appended on its own line; the pattern fixes its shape, a date and a
		// minute-precision time, and not its value.
		assertTrue(text(a, R.id.kdd_order_food_view_yudingtime_value).matches(ordered + "\n确认时间：[-\\d]{10} [:\\d]{5}"));
		assertCalls(a, "13700000001");
	}

	/** Clicks the tab (0: none), pages through it and checks every row's state and the title row's count and sum. */
	private static List<View> tab(Activity a, int tab, Pattern title, String... states) {
		// 0 means staying on the tab the screen opened with.
		if (tab != 0) {
			click(a, tab);
		}
		PullToRefreshListView pull = (PullToRefreshListView) a.findViewById(R.id.lv);
		ListView list = pull.getRefreshableView();
		do {
			waitFor(() -> !loading(a));
			// Selecting the second-to-last row and then reporting an idle scroll state lets the
			// list's last-item handling ask for the next page; the loop ends once that no longer
			// starts a load.
			list.setSelection(list.getCount() - 2);
			// Idling lays the list out at its new position before the scroll state is reported.
			shadowOf(Looper.getMainLooper()).idle();
			pull.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		} while (loading(a));
		List<View> rows = new ArrayList<>();
		BigDecimal sum = BigDecimal.ZERO;
		Matcher m = null;
		// Rows are built from the adapter, not from the ListView's children, so rows scrolled off
		// screen are read too.
		for (View row : views(a)) {
			if (row.findViewById(R.id.more_list_item_title) != null) {
				m = title.matcher(text(row, R.id.more_list_item_title));
				assertTrue(text(row, R.id.more_list_item_title), m.matches());
			} else if (row.findViewById(R.id.order_list_item_id) != null) {
				assertTrue(text(row, R.id.order_list_item_state), Arrays.asList(states).contains(text(row, R.id.order_list_item_state)));
				// The price text starts with a one-character currency sign, which substring(1)
				// drops.
				sum = sum.add(new BigDecimal(text(row, R.id.order_list_item_price).substring(1)));
				rows.add(row);
			}
		}
		assertFalse(rows.isEmpty());
		assertEquals(String.valueOf(rows.size()), m.group(1));
		// compareTo ignores scale, so a total of "84" equals "84.00"; m comes from the title row,
		// which must come before the rows are checked here.
		assertEquals(0, sum.compareTo(new BigDecimal(m.group(2))));
		return rows;
	}

	private static List<View> views(Activity a) {
		ListView list = ((PullToRefreshListView) a.findViewById(R.id.lv)).getRefreshableView();
		List<View> views = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			views.add(list.getAdapter().getView(i, null, list));
		}
		return views;
	}

	private static List<String> ids(Activity a) {
		return views(a).stream().filter(v -> v.findViewById(R.id.order_list_item_id) != null)
				.map(v -> text(v, R.id.order_list_item_id)).collect(Collectors.toList());
	}

	private static void assertCalls(NavbarActivity a, String tel) {
		click(a, R.id.kdd_order_food_view_bar_button);
		assertEquals(View.VISIBLE, a.getDialog().getVisibility());
		assertEquals("是否拨打电话" + tel + "？", text(a, R.id.navbar_dialog_message));
		click(a, R.id.navbar_dialog_sure);
		Intent call = shadowOf(a).getNextStartedActivity();
		// Confirming must start a call intent with a tel: URI for the number and hide the dialog.
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:" + tel, call.getDataString());
		assertEquals(View.GONE, a.getDialog().getVisibility());
	}

	private static Intent details(Class<?> screen, String orderId) {
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("orderId", orderId);
	}

	private static <T extends Activity> T loaded(T a) {
		waitFor(() -> !loading(a));
		// Besides the overlay going away, the details' scroll view must be visible, which it is
		// only once the order has loaded.
		assertEquals(View.VISIBLE, a.findViewById(R.id.activity_scrollview).getVisibility());
		return a;
	}

	private static boolean loading(Activity a) {
		// isShown also checks every ancestor, so an overlay whose parent is hidden counts as not
		// loading.
		return a.findViewById(R.id.fl_loading_text).isShown();
	}

	private static List<String> texts(Activity a, int... ids) {
		List<String> l = new ArrayList<>();
		for (int id : ids) {
			l.add(text(a, id));
		}
		return l;
	}

	private static List<String> menu(Activity a) {
		LinearLayout menu = (LinearLayout) a.findViewById(R.id.kdd_order_take_view_menu_layout);
		List<String> l = new ArrayList<>();
		for (int i = 0; i < menu.getChildCount(); i++) {
			// Each menu row reads as name, a space, then the count text.
			l.add(text(menu.getChildAt(i), R.id.kdd_order_take_unfinished_item_name) + " "
					+ text(menu.getChildAt(i), R.id.kdd_order_take_unfinished_item_count));
		}
		return l;
	}
}
