/*
 * Walks an account that has no shop through the shop application form under Robolectric, including
 * its registration-type screen, the cuisine and bank list pickers, and the map address picker.
 * Fresh accounts are created over the test server's HTTP API so each application starts clean.
 * Form steps open a picker, act on it and wait until its answer shows on the form;
 * registration-type steps drive the date and photo dialogs. chooseRegion must run before openMap,
 * which checks that the chosen city was handed to the map.
 */
package com.landarex.app.manage.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.landarex.app.manage.AppTest;
import com.landarex.app.manage.R;
import com.landarex.app.manage.map.MapPickerActivity;
import com.landarex.app.manage.user.SigninAcivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import unnamed.CityListCallback;
import unnamed.ProvinceListCallback;

/** J7-J11: an account without a shop applies for one through the form and its four pickers. */
public class ShopApplyJobsTest extends AppTest {

	/**
	 * The counter is shared by every test in the class, so each newAccount call gets a different
	 * phone number.
	 */
	private static int accounts = 0;

	/** J7: the whole form; a short card number is refused, a valid one goes through and sign-in shows the account pending. */
	@Test
	public void applicationIsSubmittedAndSignInShowsItPending() {
		String phone = newAccount();
		signIn(phone);
		ShopApplyAcivity form = openForm();
		chooseRegion(form);
		registerCompany(form);
		choose(openList(form, R.id.shop_apply_city_row, ShopFoodAcivity.class), 0);
		choose(openList(form, R.id.shop_apply_area_row, ShopBankAcivity.class), 4);
		movePin(openMap(form), "体育西路1号");
		type(form, R.id.shop_apply_name_input, "好味小馆");
		// The value in shop_apply_phone_input is checked as a bank card number, so this short
		// value makes submit refuse with a toast.
		type(form, R.id.shop_apply_phone_input, "6222 02");
		type(form, R.id.shop_apply_address_input, "张三");
		click(form, R.id.navbar_right);
		assertEquals("请填写正确地银行卡号！", ShadowToast.getTextOfLatestToast());
		// This 19-digit value passes that check and the application is sent.
		type(form, R.id.shop_apply_phone_input, "6222020000000000017");
		click(form, R.id.navbar_right);
		waitFor(() -> form.getDialog().getVisibility() == View.VISIBLE);
		assertEquals("申请成功", text(form, R.id.navbar_dialog_title));
		form.getSure().performClick();
		SigninAcivity signin = next(form, SigninAcivity.class);
		type(signin, R.id.register_phone, phone);
		// This is the same password newAccount used at sign-up.
		type(signin, R.id.register_code, "12345678");
		click(signin, R.id.signin_login_button);
		waitFor(() -> signin.getDialog().getVisibility() == View.VISIBLE);
		// Signing in again shows the pending-review message, which shows the server kept the
		// application.
		assertEquals("您已提交申请商家信息，请耐心等待审核", text(signin, R.id.navbar_dialog_message));
	}

	/** J8: personal registration with both ID photos from the gallery; submitting without the back photo is refused. */
	@Test
	public void personalRegistrationUploadsIdPhotosAndShowsOnTheForm() {
		String phone = newAccount();
		signIn(phone);
		ShopApplyAcivity form = openForm();
		click(form, R.id.shop_apply_province_row);
		ShopSortAcivity sort = next(form, ShopSortAcivity.class);
		// Type spinner position 1 swaps in the personal layout.
		select(sort.findViewById(R.id.type_spinner), 1);
		waitFor(() -> sort.findViewById(R.id.personal_layout).getVisibility() == View.VISIBLE);
		type(sort, R.id.person_name_input, "张三");
		type(sort, R.id.id_card_input, "44010619900101123X");
		pickDate(sort, R.id.id_card_expire_text);
		// typeCode becomes non-null once the front picture is uploaded, which is what the wait
		// checks.
		pickPhoto(sort, R.id.id_front_button, R.id.id_front_photo, false, () -> sort.typeCode != null);
		click(sort, R.id.navbar_right);
		assertEquals("请选择身份证反面照片！", ShadowToast.getTextOfLatestToast());
		pickPhoto(sort, R.id.id_back_button, R.id.id_back_photo, false, () -> sort.typeDesc != null);
		click(sort, R.id.navbar_right);
		waitFor(() -> "个人".equals(text(form, R.id.shop_apply_province_text)));
		assertTrue(sort.isFinishing());
		assertEquals("0", server.status(phone));
	}

	/** J9: the cuisine list fails to load while the server is down, loads on retry, and the chosen row comes back. */
	@Test
	public void cuisineTypeLoadsOnRetryAndIsSentBack() {
		pickerRetriesAndSendsBack(R.id.shop_apply_city_row, ShopFoodAcivity.class, R.id.shop_apply_city_text, "西餐");
	}

	/** J10: the same for the bank list. */
	@Test
	public void bankLoadsOnRetryAndIsSentBack() {
		pickerRetriesAndSendsBack(R.id.shop_apply_area_row, ShopBankAcivity.class, R.id.shop_apply_area_text, "中国建设银行");
	}

	/** J11: confirming before a point is chosen is refused; a moved map gives an address, which is edited and sent back. */
	@Test
	public void mapPointAndEditedAddressAreSentBack() {
		ShopApplyAcivity form = openForm();
		chooseRegion(form);
		MapPickerActivity map = openMap(form);
		View confirm = map.findViewById(R.id.activity_mappicker_confirm);
		assertFalse(confirm.isEnabled()); // no tap reaches it before an address is shown; its own check still refuses
		confirm.performClick();
		// Clicking anyway runs the activity's own check, which answers with an alert dialog
		// instead of finishing.
		assertEquals("暂未选择地点", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		movePin(map, "天河区体育西路1号");
		assertEquals("天河区体育西路1号", text(form, R.id.shop_apply_address));
		// The point set by movePin comes back to the form as latitude and longitude.
		assertEquals(23.13, form.latitude, 1e-9);
		assertEquals(113.32, form.longitude, 1e-9);
		// Empty answers for the cities and the provinces leave only each list's placeholder.
		new CityListCallback(form).onSuccess("");
		assertEquals(1, ((Spinner) form.findViewById(R.id.shop_apply_city_spinner)).getCount());
		new ProvinceListCallback(form).onSuccess("");
		assertEquals(1, ((Spinner) form.findViewById(R.id.shop_apply_province_spinner)).getCount());
	}

	private <T extends Activity> void pickerRetriesAndSendsBack(int row, Class<T> type, int shownIn, String name) {
		ShopApplyAcivity form = openForm();
		// Taking the server down before the click makes the picker's first load fail. Restoring it
		// in finally means a failed wait cannot leave it down.
		server.setAvailable(false);
		T picker;
		try {
			click(form, row);
			picker = next(form, type);
			// The tips view exists only once the failed load has been reported.
			waitFor(() -> picker.findViewById(R.id.fl_tips_title) != null);
		} finally {
			server.setAvailable(true);
		}
		assertEquals("连接失败", text(picker, R.id.fl_tips_title));
		click(picker, R.id.fl_tips_button);
		// The retry reloads the list, and choose then waits until row 1 exists before tapping it.
		View check = choose(picker, 1);
		assertEquals(View.VISIBLE, check.getVisibility());
		// Choosing a row finishes the picker right away; its name reaches the form later, hence
		// the wait.
		assertTrue(picker.isFinishing());
		waitFor(() -> name.equals(text(form, shownIn)));
	}

	// ---------------------------------------------------------------- steps of the form

	/** Signs up a fresh account without a shop through the server's HTTP API. */
	private static String newAccount() {
		// The first call gives 13920000001 and the next 13920000002. The four-digit pad keeps the
		// number at 11 digits while the counter stays below 10000.
		String phone = String.format("1392000%04d", ++accounts);
		get("common/getCode?mobile=" + phone);
		get("manager/signUp?tel=" + phone + "&password=12345678&code=" + server.smsCode(phone));
		return phone;
	}

	private static void get(String path) {
		// The body is read and discarded; only a failure matters, and an IOException fails the
		// test as an unchecked exception.
		try (InputStream in = new URL("http://127.0.0.1:" + server.getPort() + "/api/" + path).openStream()) {
			in.readAllBytes();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static ShopApplyAcivity openForm() {
		ShopApplyAcivity form = start(ShopApplyAcivity.class);
		// Waiting for the form's scroll view to become visible means the screen is ready before
		// anything is typed.
		waitFor(() -> form.findViewById(R.id.form_scrollview).getVisibility() == View.VISIBLE);
		return form;
	}

	/** 广东省, then its city 广州市, then its area 天河区, each list loaded when the one before is chosen. */
	private static void chooseRegion(ShopApplyAcivity form) {
		Spinner province = form.findViewById(R.id.shop_apply_province_spinner);
		Spinner city = form.findViewById(R.id.shop_apply_city_spinner);
		Spinner area = form.findViewById(R.id.shop_apply_area_spinner);
		select(province, 1);
		// Until the province's cities load, the city spinner holds only its placeholder, so a
		// count above 1 means the load is done.
		waitFor(() -> city.getCount() > 1);
		assertEquals("广州市", city.getItemAtPosition(1).toString());
		select(city, 1);
		waitFor(() -> area.getCount() > 1);
		select(area, 1);
		// Waiting on the selected text, not just the count, confirms that the area selection took
		// effect.
		waitFor(() -> "天河区".equals(area.getSelectedItem().toString()));
	}

	/**
	 * Selects as a tap in the drop-down does: reported once, by the spinner's own layout (Robolectric's
	 * shortcut would also report it at once, so each list would be asked for twice).
	 */
	private static void select(Spinner spinner, int position) {
		System.setProperty("robolectric.useRealSpinnerSelection", "true");
		try {
			spinner.setSelection(position);
		} finally {
			// The property is cleared in finally, so only this selection takes the real path and
			// other spinners keep Robolectric's default.
			System.clearProperty("robolectric.useRealSpinnerSelection");
		}
	}

	/** Company registration: name, 15-character licence, expiry, licence photo taken with the camera. */
	private static void registerCompany(ShopApplyAcivity form) {
		click(form, R.id.shop_apply_province_row);
		ShopSortAcivity sort = next(form, ShopSortAcivity.class);
		type(sort, R.id.company_name_input, "好味餐饮有限公司");
		type(sort, R.id.license_number_input, "440106000123456");
		pickDate(sort, R.id.license_expire_text);
		// The licence photo is taken with the camera; typeName becomes non-null once it is
		// uploaded.
		pickPhoto(sort, R.id.license_photo_button, R.id.license_photo, true, () -> sort.typeName != null);
		click(sort, R.id.navbar_right);
		waitFor(() -> "公司".equals(text(form, R.id.shop_apply_province_text)));
	}

	/** Opens a list picker from its row and waits for its rows. */
	private static <T extends Activity> T openList(ShopApplyAcivity form, int row, Class<T> type) {
		click(form, row);
		T picker = next(form, type);
		// Rows are added to sort_container as the list loads, so any child means the list has
		// arrived.
		waitFor(() -> ((ViewGroup) picker.findViewById(R.id.sort_container)).getChildCount() > 0);
		return picker;
	}

	/** Taps the row at index once the list is shown; returns its check mark. */
	private static View choose(Activity picker, int index) {
		ViewGroup rows = picker.findViewById(R.id.sort_container);
		waitFor(() -> rows.getChildCount() > index);
		View row = rows.getChildAt(index);
		// performClick returns true only when a click listener ran, so this also proves the row
		// responds to taps.
		assertTrue(row.findViewById(R.id.mezhu_sort_row).performClick());
		return row.findViewById(R.id.mezhu_sort_item_true);
	}

	private static MapPickerActivity openMap(ShopApplyAcivity form) {
		click(form, R.id.shop_apply_address);
		MapPickerActivity map = next(form, MapPickerActivity.class);
		// The form hands the chosen city to the map, which is why chooseRegion must run first.
		assertEquals("广州市", map.getIntent().getStringExtra("intent.kdd_manamge3map.addr"));
		// Idling runs the map's pending main-thread work before the caller acts on it.
		shadowOf(Looper.getMainLooper()).idle();
		return map;
	}

	/** Moves the map as a drag would, waits for the address, edits it and confirms. */
	private static void movePin(MapPickerActivity map, String address) {
		map.baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(23.13, 113.32)));
		// The picker shows the new centre as coordinates with six decimals and only then enables
		// confirm.
		waitFor(() -> map.findViewById(R.id.activity_mappicker_confirm).isEnabled());
		assertEquals("23.130000, 113.320000", text(map, R.id.activity_mappicker_address));
		// The shown address can be edited; the form receives the edited text, not the coordinates.
		type(map, R.id.activity_mappicker_address, address);
		click(map, R.id.activity_mappicker_confirm);
		waitFor(() -> map.isFinishing());
		// Idling delivers the map's result to the form before the caller checks it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// ---------------------------------------------------------------- steps of the registration type

	/** Opens the date picker of the text and sets a date a year from now. */
	private static void pickDate(ShopSortAcivity sort, int textId) {
		click(sort, textId);
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Month 0 is January, so whatever year is shown, the text must end in -01-15.
		dialog.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 0, 15);
		dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		// Idling lets the date listener write the chosen date into the text.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(text(sort, textId).endsWith("-01-15"));
	}

	/**
	 * Chooses "相册" in the photo-source dialog, whose gallery answers with a picture, or "拍照", whose camera
	 * writes it where the screen asked (EXTRA_OUTPUT); the picture is shown and uploaded.
	 */
	private static void pickPhoto(ShopSortAcivity sort, int button, int photo, boolean camera, BooleanSupplier uploaded) {
		click(sort, button);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// In this dialog the positive button is the camera and the neutral button is the gallery.
		dialog.getButton(camera ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The source activity is started for a result, so it is read from the started-for-result
		// record.
		Intent pick = shadowOf(sort).getNextStartedActivityForResult().intent;
		if (camera) {
			answerCamera(sort, pick, jpeg());
		} else {
			assertEquals(Intent.ACTION_PICK, pick.getAction());
			// The photo view's id goes into the URI, so the front and back ID pictures are
			// registered under different URIs.
			Uri picture = Uri.parse("content://media/external/images/media/" + photo);
			shadowOf(sort.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(jpeg()));
			shadowOf(sort).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
		}
		ImageView view = sort.findViewById(photo);
		// The picture is shown before its upload completes, so visibility is checked at once and
		// the upload is waited for afterwards.
		assertEquals(View.VISIBLE, view.getVisibility());
		assertNotNull(view.getDrawable());
		waitFor(uploaded);
	}

	private static byte[] jpeg() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A 40×30 picture is enough, because only its presence and upload are checked.
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		return out.toByteArray();
	}
}
