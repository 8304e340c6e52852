/*
 * Drives the merchant dashboard, MainActivity, under Robolectric for a seeded shop account and
 * checks what it shows and where it leads. The checks cover its header texts, message list and
 * badges, the screen and intent extras behind every tile, the dialogs for an account without a
 * shop or with a rejected token, and the exit prompt on the back key. dashboard() is the shared
 * entry for most tests. It signs in, starts the activity and keeps advancing the main looper until
 * the avatar has loaded, so later assertions don't race the image loader.
 */
package com.landarex.app.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.manage.code.CodeViewActivity;
import com.landarex.app.manage.order.FoodOrderListActivity;
import com.landarex.app.manage.order.FoodOrderViewActivity;
import com.landarex.app.manage.order.TakeOrderListActivity;
import com.landarex.app.manage.order.TakeOrderViewActivity;
import com.landarex.app.manage.reply.ReplyListActivity;
import com.landarex.app.manage.set.CateListActivity;
import com.landarex.app.manage.set.FoodSetListActivity;
import com.landarex.app.manage.shop.ShopApplyAcivity;
import com.landarex.app.manage.shop.ShopSettingAcivity;
import com.landarex.app.manage.user.MoreMsgListActivity;
import com.landarex.app.manage.user.SettingActivity;
import com.landarex.app.manage.user.SigninAcivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.UserInfoCallBack;

/** J12: the merchant dashboard, for a seeded shop only these tests use. */
public class DashboardJobsTest extends AppTest {

	/**
	 * LaunchJobsTest also uses this account to reach the dashboard from the launcher.
	 */
	static final String SHOP = "13900001001";

	/** The seeded shop's dashboard once its avatar arrived (Picasso batches its results 200 ms apart). */
	private MainActivity dashboard() {
		signIn(SHOP);
		MainActivity main = start(MainActivity.class);
		// Each poll moves the paused main looper 100 ms forward in simulated time, so queued image
		// results get delivered; without it the wait could never end.
		waitFor(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Drawable avatar = main.avatar.getDrawable();
			// The wait ends only on a bitmap exactly 36 pixels wide, so any other drawable set
			// before the avatar arrives does not count.
			return avatar instanceof BitmapDrawable && ((BitmapDrawable) avatar).getBitmap().getWidth() == 36;
		});
		return main;
	}

	@Test
	public void dashboardShowsShopMessagesAndBadges() {
		MainActivity main = dashboard();
		assertEquals("首页小馆", text(main, R.id.balance));
		assertEquals("广州市海珠区新港中路9号", text(main, R.id.count));
		LinearLayout list = main.findViewById(R.id.messageList);
		// The list fills asynchronously, so the test waits until ten rows and the first badge are
		// both there before clicking rows or reading badges.
		waitFor(() -> list.getChildCount() == 10 && main.productsView.getVisibility() == View.VISIBLE);
		assertEquals("2024-07-28 10:00:00\n首页消息1", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
		// The first message opens a booking order and the second a takeout order; each started
		// screen must carry the message's order id as its orderId extra.
		assertTrue(list.getChildAt(0).findViewById(R.id.notify).performClick());
		assertEquals("R9301", next(main, FoodOrderViewActivity.class).getIntent().getStringExtra("orderId"));
		assertTrue(list.getChildAt(1).findViewById(R.id.notify).performClick());
		assertEquals("T9301", next(main, TakeOrderViewActivity.class).getIntent().getStringExtra("orderId"));
		// Badges: one booking to consume; no takeout to confirm and no review to answer (both hidden).
		assertEquals("1", main.productsView.getText().toString());
		assertEquals(View.GONE, main.customersView.getVisibility());
		assertEquals(View.GONE, main.messagesView.getVisibility());
	}

	@Test
	public void everyTileOpensItsScreen() {
		MainActivity main = dashboard();
		// tiles and screens are parallel arrays: tile i must open screens[i], so a new tile needs
		// its screen at the same index.
		int[] tiles = { R.id.order, R.id.notify, R.id.product, R.id.coupon, R.id.order2, R.id.shop, R.id.menu,
				R.id.coupons, R.id.gift, R.id.setting, R.id.feedback, R.id.about, R.id.logout };
		Class<?>[] screens = { SettingActivity.class, MoreMsgListActivity.class, FoodOrderListActivity.class,
				FoodOrderListActivity.class, TakeOrderListActivity.class, TakeOrderListActivity.class,
				CodeViewActivity.class, ReplyListActivity.class, ReplyListActivity.class, ShopSettingAcivity.class,
				FoodSetListActivity.class, CateListActivity.class, CateListActivity.class };
		String extras = "";
		for (int i = 0; i < tiles.length; i++) {
			click(main, tiles[i]);
			Intent intent = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			// Each tile adds two digits, flag then which (0 when absent), and a space; a tile
			// passing flag=1 and no which adds "10 ".
			extras += intent.getIntExtra("flag", 0) + "" + intent.getIntExtra("which", 0) + " ";
		}
		// Against tiles: coupon and shop pass flag 1, about passes which 1, logout passes which 2,
		// and all others pass neither.
		assertEquals("00 00 00 10 00 10 00 00 00 00 00 01 02 ", extras);
	}

	@Test
	public void noShopLeadsToApplicationAndInvalidTokenToSignIn() {
		// A second seeded account that has no shop.
		signIn("13900001002");
		MainActivity noShop = start(MainActivity.class);
		waitFor(() -> noShop.getDialog().getVisibility() == View.VISIBLE);
		assertEquals("您还不是商家，请先申请商家", text(noShop, R.id.navbar_dialog_message));
		click(noShop, R.id.navbar_dialog_sure);
		next(noShop, ShopApplyAcivity.class);

		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		// Overwrites the stored token so that the next start's account request is rejected.
		app.setPreference("local.kdd_manamge3.token", "expired");
		MainActivity expired = start(MainActivity.class);
		waitFor(() -> expired.getDialog().getVisibility() == View.VISIBLE);
		// Calls the failure path directly with a null argument; the dialog text checked next must
		// read the same as for the server's rejection.
		new UserInfoCallBack(expired).onFailure(null); // a failure without a message is told the same way
		assertEquals("用户状态失效请重新登录", text(expired, R.id.navbar_dialog_message));
		click(expired, R.id.navbar_dialog_sure);
		next(expired, SigninAcivity.class);
		// Confirming must both sign the account out and finish the dashboard.
		assertTrue(!app.isLogged() && expired.isFinishing());
	}

	@Test
	public void backKeyAsksBeforeExiting() {
		MainActivity main = dashboard();
		// Only a key-down event is dispatched; the prompt must appear without an up event.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(ask);
		assertEquals("确定要退出吗?", shadowOf(ask).getTitle().toString());
		assertTrue(!main.isFinishing());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work the positive button posted, which is what finishes the activity.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}
}
