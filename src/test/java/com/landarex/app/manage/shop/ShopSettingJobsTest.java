/*
 * Drives the shop settings screen and its two notice screens against the server's seeded shop, and
 * reads the results back through the views as the user sees them. openSettings signs in each time
 * and waits for the form to load, so every opening, including a reopening after a save, shows what
 * the server holds and not what an earlier screen kept. slot and masters turn each service's state
 * into one short string, so a single assertEquals checks the toggle, both times and whether the
 * times can be edited.
 */
package com.landarex.app.manage.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.landarex.app.manage.AppTest;
import com.landarex.app.manage.MainApplication;
import com.landarex.app.manage.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J27-J29 on the seeded shop. Stored: booking open, 2 h ahead, lunch 11:00-14:00 and dinner 17:00-21:00;
 * takeout open, 3 km, from 20 yuan, the same two slots. Only the save test changes them, and it keeps
 * both services open.
 */
public class ShopSettingJobsTest extends AppTest {

	/** Each slot's toggle, start and end, booking then takeout, breakfast to night snack. */
	private static final int[][] SLOTS = {
			{R.id.booking_breakfast_toggle, R.id.booking_breakfast_start, R.id.booking_breakfast_end},
			{R.id.booking_lunch_toggle, R.id.booking_lunch_start, R.id.booking_lunch_end},
			{R.id.booking_dinner_toggle, R.id.booking_dinner_start, R.id.booking_dinner_end},
			{R.id.booking_night_snack_toggle, R.id.booking_night_snack_start, R.id.booking_night_snack_end},
			{R.id.takeout_breakfast_toggle, R.id.takeout_breakfast_start, R.id.takeout_breakfast_end},
			{R.id.takeout_lunch_toggle, R.id.takeout_lunch_start, R.id.takeout_lunch_end},
			{R.id.takeout_dinner_toggle, R.id.takeout_dinner_start, R.id.takeout_dinner_end},
			{R.id.takeout_night_snack_toggle, R.id.takeout_night_snack_start, R.id.takeout_night_snack_end}};

	/**
	 * SLOTS[1] is booking lunch and SLOTS[6] is takeout dinner, the two stored slots that are
	 * switched on.
	 */
	@Test
	public void switchesEnableTheirTimesAndEachPickerShowsItsTimeInItsOwnButton() {
		ShopSettingAcivity s = openSettings();
		// Closing a whole service must switch its open slots off and lock their times; the toggle
		// is clicked again at once to restore the stored state.
		click(s, R.id.booking_open_toggle);
		assertEquals("off 11:00-14:00 disabled", slot(s, SLOTS[1]));
		click(s, R.id.booking_open_toggle);
		click(s, R.id.takeout_open_toggle);
		assertEquals("off 17:00-21:00 disabled", slot(s, SLOTS[6]));
		click(s, R.id.takeout_open_toggle);
		// Switching one slot off locks its own times but keeps them shown, as the master switch
		// does.
		click(s, R.id.booking_lunch_toggle);
		assertEquals("off 11:00-14:00 disabled", slot(s, SLOTS[1]));
		click(s, R.id.booking_lunch_toggle);
		// Breakfast and night snack are stored off, yet every slot is expected on here, so
		// reopening a service after closing it has to switch all of its slots on.
		for (int i = 0; i < SLOTS.length; i++) {
			assertTrue(slot(s, SLOTS[i]).startsWith("on "));
			// Each slot gets its own hours, 2i and 2i+1: slot 7 (takeout night snack) gets
			// 14:05-15:35. A picker that wrote into another slot's button would show in the wrong
			// row.
			pick(s, SLOTS[i][1], 2 * i, 5);
			pick(s, SLOTS[i][2], 2 * i + 1, 35);
		}
		// Read only after every pick, so that a later picker that overwrote an earlier button
		// would still be caught.
		for (int i = 0; i < SLOTS.length; i++) {
			assertEquals(String.format("on %02d:05-%02d:35", 2 * i, 2 * i + 1), slot(s, SLOTS[i]));
		}
	}

	@Test
	public void storedSettingsLoadAndWhatIsSubmittedLoadsAgain() {
		ShopSettingAcivity s = openSettings();
		assertEquals("open open", masters(s));
		// advance hours, minimum order, range spinner index (3 km)
		assertEquals("2 20元 2", text(s, R.id.ahead_of_time_text) + " " + text(s, R.id.deliver_up_text) + " " + range(s));
		// A slot that is stored off shows 00:00 for both times.
		assertEquals("off 00:00-00:00", slot(s, SLOTS[0]));
		assertEquals("on 11:00-14:00", slot(s, SLOTS[1]));
		assertEquals("on 17:00-21:00", slot(s, SLOTS[6]));
		assertEquals("off 00:00-00:00", slot(s, SLOTS[7]));

		// Only the start is set here, so after the reload the end still reads 00:00.
		click(s, R.id.booking_breakfast_toggle);
		pick(s, R.id.booking_breakfast_start, 7, 30);
		// Booking dinner and takeout lunch were on with times. After the reload they show
		// 00:00-00:00, so switching a slot off drops its stored times.
		click(s, R.id.booking_dinner_toggle);
		click(s, R.id.takeout_lunch_toggle);
		click(s, R.id.takeout_night_snack_toggle);
		pick(s, R.id.takeout_night_snack_end, 23, 45);
		((EditText) s.findViewById(R.id.ahead_of_time_text)).setText("3");
		((EditText) s.findViewById(R.id.deliver_up_text)).setText("25");
		((Spinner) s.findViewById(R.id.type_spinner)).setSelection(4);
		// The right navbar button submits the form. The toast is the only sign that the save
		// finished, so the test waits for it before reopening.
		click(s, R.id.navbar_right);
		waitFor(() -> "设置修改成功".equals(ShadowToast.getTextOfLatestToast()));

		// A new screen, loaded from the server, so these values prove the save and not what the
		// old screen still held.
		s = openSettings();
		assertEquals("open open", masters(s));
		assertEquals("3 25元 4", text(s, R.id.ahead_of_time_text) + " " + text(s, R.id.deliver_up_text) + " " + range(s));
		assertEquals("on 07:30-00:00", slot(s, SLOTS[0]));
		assertEquals("off 00:00-00:00", slot(s, SLOTS[2]));
		assertEquals("off 00:00-00:00", slot(s, SLOTS[5]));
		assertEquals("on 00:00-23:45", slot(s, SLOTS[7]));
	}

	@Test
	public void bookingNoticeLoadsRefusesEmptyAndIsSavedAndShownAgain() {
		ShopFoodsAcivity notice = openNotice(R.id.reserve_notice_row, ShopFoodsAcivity.class);
		assertEquals("请提前两小时预订，逾时不候。", text(notice, R.id.reserve_notice_input));
		// The empty text is refused on the spot: the toast is checked without waiting, and the
		// screen stays open.
		save(notice, R.id.reserve_notice_input, "");
		assertEquals("请填写预订须知", ShadowToast.getTextOfLatestToast());
		save(notice, R.id.reserve_notice_input, "请提前一天预订");
		// A successful save closes the screen, so the wait ends once the server has answered.
		waitFor(notice::isFinishing);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		notice = openNotice(R.id.reserve_notice_row, ShopFoodsAcivity.class);
		assertEquals("请提前一天预订", text(notice, R.id.reserve_notice_input));
	}

	@Test
	public void takeoutNoticeRetriesAfterAFailedLoadRefusesEmptyAndIsSavedAndShownAgain() {
		ShopSettingAcivity s = openSettings();
		// The session runs out: the server refuses the stored token.
		((MainApplication) RuntimeEnvironment.getApplication()).setPreference("local.kdd_manamge3.token", "expired");
		click(s, R.id.takeout_notice_row);
		ShopTakeAcivity notice = next(s, ShopTakeAcivity.class);
		waitFor(() -> notice.findViewById(R.id.fl_tips_title) != null);
		// The failed load shows a tips overlay in place of the form.
		assertEquals("连接失败", text(notice, R.id.fl_tips_title));
		// Signing in stores a valid token again before the retry button asks the server a second
		// time.
		signIn("13800000001");
		click(notice, R.id.fl_tips_button);
		waitFor(() -> notice.findViewById(R.id.form_scrollview).getVisibility() == View.VISIBLE);
		assertEquals("满20元起送，3公里内配送。", text(notice, R.id.takeout_notice_input));
		save(notice, R.id.takeout_notice_input, "");
		assertEquals("请填写外卖须知", ShadowToast.getTextOfLatestToast());
		save(notice, R.id.takeout_notice_input, "满30元起送");
		waitFor(notice::isFinishing);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		assertEquals("满30元起送", text(openNotice(R.id.takeout_notice_row, ShopTakeAcivity.class), R.id.takeout_notice_input));
	}

	/**
	 * Signs in every time, so a token spoiled by an earlier test or step cannot break the next
	 * opening. The form becoming visible is the sign that the stored settings have arrived.
	 */
	private static ShopSettingAcivity openSettings() {
		signIn("13800000001");
		ShopSettingAcivity s = start(ShopSettingAcivity.class);
		waitFor(() -> s.findViewById(R.id.form_scrollview).getVisibility() == View.VISIBLE);
		return s;
	}

	/**
	 * Generic because booking and takeout notices are different screen classes. The row is tapped
	 * on a freshly loaded settings screen, and the screen it starts is taken as the given class.
	 */
	private static <T extends Activity> T openNotice(int row, Class<T> type) {
		ShopSettingAcivity s = openSettings();
		click(s, row);
		T notice = next(s, type);
		waitFor(() -> notice.findViewById(R.id.form_scrollview).getVisibility() == View.VISIBLE);
		return notice;
	}

	/**
	 * Does not wait. The caller checks a toast at once for refused input, or waits for the screen
	 * to finish after a successful save.
	 */
	private static void save(Activity notice, int input, String text) {
		((EditText) notice.findViewById(input)).setText(text);
		click(notice, R.id.navbar_right);
	}

	/** "on|off start-end", and " disabled" when the times cannot be changed. */
	private static String slot(Activity s, int[] slot) {
		// The times count as editable only when both buttons are enabled. One locked button is
		// enough to add " disabled".
		boolean enabled = s.findViewById(slot[1]).isEnabled() && s.findViewById(slot[2]).isEnabled();
		// The toggle's selected state, not a checked state, says on or off. Stored booking lunch
		// reads "on 11:00-14:00".
		return (s.findViewById(slot[0]).isSelected() ? "on " : "off ") + text(s, slot[1]) + "-" + text(s, slot[2])
				+ (enabled ? "" : " disabled");
	}

	private static String masters(Activity s) {
		return (s.findViewById(R.id.booking_open_toggle).isSelected() ? "open" : "closed") + " "
				+ (s.findViewById(R.id.takeout_open_toggle).isSelected() ? "open" : "closed");
	}

	/**
	 * The spinner's position, not a distance: the stored 3 km reads as position 2.
	 */
	private static int range(Activity s) {
		return ((Spinner) s.findViewById(R.id.type_spinner)).getSelectedItemPosition();
	}

	/** Taps a time button and sets the time in the picker it opens. */
	private static void pick(Activity s, int button, int hour, int minute) {
		// Fails at once on a locked time button, so a slot whose times cannot be changed cannot
		// pass as set.
		assertTrue(s.findViewById(button).isEnabled());
		click(s, button);
		// The tap has just opened this picker, so the latest dialog is the one for this button.
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(hour, minute);
		// updateTime only moves the picker; the positive button commits the time into the button's
		// text.
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}
}
