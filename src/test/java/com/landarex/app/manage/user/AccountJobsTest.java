/*
 * Runs the account screens against the test server: signing in and up, resetting and changing the
 * password, contact details, the agreement text and logging out. Each step is driven through the
 * views. The result is read from toasts, the NavbarActivity in-screen dialog, the next started
 * screen, and the app's stored token and preferences. The server's own helpers check what arrived:
 * lastQuery, smsCode, checkPassword and pushBinding. Tests that change an account each use their
 * own seeded phone number, so a new password in one test never meets another test's sign-in.
 */
package com.landarex.app.manage.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.landarex.app.manage.AppTest;
import com.landarex.app.manage.MainActivity;
import com.landarex.app.manage.MainApplication;
import com.landarex.app.manage.R;
import com.landarex.app.manage.shop.ShopApplyAcivity;
import com.landarex.app.manage.widget.NavbarActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** The account jobs (jobs.md J3-J6, J30-J32), driven through their screens against the server. */
public class AccountJobsTest extends AppTest {

	private static MainApplication app() {
		return (MainApplication) RuntimeEnvironment.getApplication();
	}

	/**
	 * The dialog here is a view inside the screen that is shown or hidden, so visibility is its
	 * open or closed state.
	 */
	private static boolean dialogShown(NavbarActivity activity) {
		return activity.getDialog().getVisibility() == View.VISIBLE;
	}

	/**
	 * Robolectric takes the intent off the queue, so a second call sees the next start after it,
	 * or null.
	 */
	private static String started(Activity from) {
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	/** Signs in on the sign-in screen and waits for its answer: a new screen, a dialog or a toast. */
	private static SigninAcivity signInWith(String phone, String password) {
		SigninAcivity a = start(SigninAcivity.class);
		type(a, R.id.register_phone, phone);
		type(a, R.id.register_code, password);
		// The toast count is taken before the tap, so a toast from an earlier step is not mistaken
		// for this answer.
		int toasts = ShadowToast.shownToastCount();
		click(a, R.id.signin_login_button);
		// Finishing means a new screen was started; the dialog covers the pending, disabled and
		// no-application accounts; a toast carries refusals.
		waitFor(() -> a.isFinishing() || dialogShown(a) || ShadowToast.shownToastCount() > toasts);
		return a;
	}

	/** The password went in the request's body: the URL, which logs and proxies record, lacks it. */
	private static void passwordNotInUrl(String path) {
		// String.valueOf turns a missing query into the text "null", so only a recorded query that
		// names the password fails.
		assertFalse(String.valueOf(server.lastQuery(path)).contains("password"));
	}

	@Test
	public void signInRefusesEmptyFieldsAndShowsTheServersMessage() {
		SigninAcivity a = start(SigninAcivity.class);
		// The empty fields are refused before any request goes out: each toast is checked right
		// after the tap, without waiting.
		click(a, R.id.signin_login_button);
		assertEquals("请填写账号!", ShadowToast.getTextOfLatestToast());
		type(a, R.id.register_phone, "13800000001");
		click(a, R.id.signin_login_button);
		assertEquals("请输入密码!", ShadowToast.getTextOfLatestToast());
		// "密码错误" is the server's message, shown as a toast.
		signInWith("13800000001", "wrong-password");
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void signInOfApprovedAccountStoresTokenAndOpensDashboard() {
		SigninAcivity a = signInWith("13800000001", "12345678");
		assertTrue(a.isFinishing());
		passwordNotInUrl("manager/signIn");
		assertTrue(app().getToken() != null);
		assertEquals(MainActivity.class.getName(), started(a));
	}

	@Test
	public void signInOfPendingOrDisabledAccountShowsItsDialog() {
		// Each pair is a seeded phone number and the message its account status brings: pending
		// review, then disabled.
		String[][] cases = {{"13800000002", "您已提交申请商家信息，请耐心等待审核"}, {"13800000003", "您的账号已被禁用，如有疑问请联系客服"}};
		for (String[] c : cases) {
			SigninAcivity a = signInWith(c[0], "12345678");
			assertEquals(c[1], text(a, R.id.navbar_dialog_message));
			// Confirming only closes the dialog. No screen is started, so the user stays on
			// sign-in.
			click(a, R.id.navbar_dialog_sure);
			assertFalse(dialogShown(a));
			assertNull(shadowOf(a).getNextStartedActivity());
		}
	}

	@Test
	public void signInWithoutApplicationStoresTokenAndOffersTheForm() {
		SigninAcivity a = signInWith("13800000004", "12345678");
		assertEquals("登录成功", text(a, R.id.navbar_dialog_title));
		assertEquals("您还没有申请商家，请先申请", text(a, R.id.navbar_dialog_message));
		// The form's calls (Api.checkLogin) go out only with a stored token.
		assertTrue(app().getToken() != null);
		// Confirming opens the shop application form.
		click(a, R.id.navbar_dialog_sure);
		assertEquals(ShopApplyAcivity.class.getName(), started(a));
	}

	@Test
	public void signUpWithSmsCodeAndInviter() {
		String phone = "13910000101";
		SigninAcivity signin = start(SigninAcivity.class);
		click(signin, R.id.signin_register_button);
		SignupAcivity a = next(signin, SignupAcivity.class);
		// Seven digits are refused on the device, before any code is requested.
		type(a, R.id.register_phone, "1391000");
		click(a, R.id.register_get_code);
		assertEquals("请输入正确的手机号!", ShadowToast.getTextOfLatestToast());
		type(a, R.id.register_phone, phone);
		click(a, R.id.register_get_code);
		waitFor(() -> text(a, R.id.register_get_code).startsWith("短信已发出"));
		// While the countdown runs, the button cannot ask for a second code.
		assertFalse(a.findViewById(R.id.register_get_code).isEnabled());
		// Moves the main looper's clock 60 seconds on, which is enough for the countdown to end
		// and the button to offer a resend.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertEquals("再次发送", text(a, R.id.register_get_code));
		assertTrue(a.findViewById(R.id.register_get_code).isEnabled());

		// Unticking sign_up_personal disables the submit button, and ticking it again enables it.
		click(a, R.id.sign_up_personal);
		assertFalse(a.findViewById(R.id.order_quick_auth_but).isEnabled());
		click(a, R.id.sign_up_personal);
		assertTrue(a.findViewById(R.id.order_quick_auth_but).isEnabled());

		// On this screen the SMS code goes in forgetpwd_newpwd and the password in register_code.
		type(a, R.id.forgetpwd_newpwd, server.smsCode(phone));
		type(a, R.id.register_code, "pass1234");
		// An inviter without an account is refused as any other error, and the screen stays.
		type(a, R.id.update_info_phone_edit, "13910009999");
		// While the inviter's phone is typed, the tip shows the server's lookup: "不存在" for an
		// unknown number, the shop's name for a known one.
		waitFor(() -> text(a, R.id.sign_in_tip).equals("不存在"));
		click(a, R.id.order_quick_auth_but);
		waitFor(() -> "邀请人手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(dialogShown(a));
		type(a, R.id.update_info_phone_edit, "13910000001");
		waitFor(() -> text(a, R.id.sign_in_tip).equals("资料商家"));
		click(a, R.id.order_quick_auth_but);
		waitFor(() -> dialogShown(a));
		assertEquals("注册成功", text(a, R.id.navbar_dialog_title));
		// Confirming the success dialog finishes sign-up without starting a screen, which leaves
		// the sign-in screen beneath it.
		click(a, R.id.navbar_dialog_sure);
		assertTrue(a.isFinishing());
		assertNull(shadowOf(a).getNextStartedActivity());
		// Checked on the server, since the app keeps no password to compare.
		assertTrue(server.checkPassword(phone, "pass1234"));
		passwordNotInUrl("manager/signUp");
	}

	@Test
	public void signUpOfExistingPhoneOffersSignIn() {
		SignupAcivity a = start(SignupAcivity.class);
		type(a, R.id.register_phone, "13800000001");
		type(a, R.id.forgetpwd_newpwd, "000000");
		type(a, R.id.register_code, "pass1234");
		click(a, R.id.order_quick_auth_but);
		waitFor(() -> dialogShown(a));
		// The dialog tells the user the phone number is already registered and points them to
		// sign-in.
		assertEquals("该手机号已存在，请该手机号直接登陆", text(a, R.id.navbar_dialog_message));
		click(a, R.id.navbar_dialog_sure);
		assertEquals(SigninAcivity.class.getName(), started(a));
		assertTrue(a.isFinishing());
	}

	@Test
	public void agreementShowsTheTreatyText() throws Exception {
		SignupAcivity signup = start(SignupAcivity.class);
		click(signup, R.id.signup_login);
		SignUpPactActivity a = next(signup, SignUpPactActivity.class);
		// Gives the screen 200 ms on the main looper to put the agreement text into its view.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		// The screen's text is compared with the asset itself, so the test does not copy the whole
		// agreement.
		try (InputStream in = a.getAssets().open("treaty.txt")) {
			String treaty = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			assertTrue(treaty.startsWith("商家注册协议"));
			assertEquals(treaty, text(a, R.id.pact_text));
		}
	}

	@Test
	public void forgottenPasswordIsResetWithSmsCode() {
		String phone = "13910000003";
		SigninAcivity signin = start(SigninAcivity.class);
		click(signin, R.id.signin_forget_pwd_button);
		PwdForgetAcivity a = next(signin, PwdForgetAcivity.class);
		type(a, R.id.register_phone, phone);
		click(a, R.id.register_get_code);
		waitFor(() -> text(a, R.id.register_get_code).startsWith("短信已发出"));
		type(a, R.id.register_code, server.smsCode(phone));
		// A five-character password is refused on the device; the toast gives the accepted range
		// as 8 to 20.
		type(a, R.id.forgetpwd_newpwd, "short");
		click(a, R.id.forget_pwd_button);
		assertEquals("密码长度在8-20位之间!", ShadowToast.getTextOfLatestToast());
		type(a, R.id.forgetpwd_newpwd, "reset5678");
		click(a, R.id.forget_pwd_button);
		waitFor(a::isFinishing);
		passwordNotInUrl("manager/resetPwd");
		// After the reset the app returns to sign-in, where the new password must then work.
		assertEquals(SigninAcivity.class.getName(), started(a));
		// This seeded account has no shop application, so a good sign-in shows the "登录成功" dialog
		// rather than the dashboard.
		assertEquals("登录成功", text(signInWith(phone, "reset5678"), R.id.navbar_dialog_title));
	}

	@Test
	public void contactDetailsAreLoadedAndSaved() {
		signIn("13910000001");
		SettingActivity settings = start(SettingActivity.class);
		click(settings, R.id.settings_account_item);
		UpdateInfoActivity a = loaded(next(settings, UpdateInfoActivity.class));
		// Seven fields in the order details reads them: the fixed name, region labels and cuisine,
		// then the two contact numbers.
		assertEquals("资料小馆 广东省 深圳市 南山区 家常菜 020-87654321 13910000001", details(a));
		// Clearing the contact phone is refused on the device, with no request sent.
		type(a, R.id.update_info_phone_edit, "");
		click(a, R.id.order_quick_auth_but);
		assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
		type(a, R.id.update_info_address_edit, "粤菜外卖");
		type(a, R.id.update_info_phone_edit, "0755-1234567");
		type(a, R.id.update_info_description_edit, "13910000009");
		click(a, R.id.order_quick_auth_but);
		waitFor(a::isFinishing);
		// The screen is started directly this time, so the values come from the server and not
		// from the closed screen.
		assertEquals("资料小馆 广东省 深圳市 南山区 粤菜外卖 0755-1234567 13910000009", details(loaded(start(UpdateInfoActivity.class))));
	}

	private static UpdateInfoActivity loaded(UpdateInfoActivity a) {
		waitFor(() -> a.findViewById(R.id.update_info_scrollview).getVisibility() == View.VISIBLE);
		return a;
	}

	private static String details(UpdateInfoActivity a) {
		// Read in this order and joined by single spaces, with none before the first.
		int[] ids = {R.id.update_info_name_edit, R.id.update_info_name_label, R.id.update_info_address_label,
				R.id.update_info_phone_label, R.id.update_info_address_edit, R.id.update_info_phone_edit,
				R.id.update_info_description_edit};
		StringBuilder s = new StringBuilder();
		for (int id : ids) {
			s.append(s.length() == 0 ? "" : " ").append(text(a, id));
		}
		return s.toString();
	}

	@Test
	public void passwordChangeLetsOnlyTheNewPasswordSignIn() {
		String phone = "13910000004";
		signIn(phone);
		SettingActivity settings = start(SettingActivity.class);
		click(settings, R.id.settings_password_item);
		PwdChangeAcivity a = next(settings, PwdChangeAcivity.class);
		type(a, R.id.pwd_change_old_edit, "12345678");
		type(a, R.id.pwd_change_new_edit, "changed88");
		// The two new entries differ, so the change is refused on the device.
		type(a, R.id.pwd_change_new_confirm_edit, "changed89");
		click(a, R.id.order_quick_auth_but);
		assertEquals("两次密码输入不一样！请重新输入", ShadowToast.getTextOfLatestToast());
		type(a, R.id.pwd_change_new_confirm_edit, "changed88");
		click(a, R.id.order_quick_auth_but);
		waitFor(a::isFinishing);
		passwordNotInUrl("manager/updatePwd");
		assertEquals("登录成功", text(signInWith(phone, "changed88"), R.id.navbar_dialog_title));
		// The old password no longer works after the change.
		signInWith(phone, "12345678");
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void logOutClearsTheSessionClosesTheDashboardAndUnbindsPush() {
		String phone = "13910000002";
		signIn(phone);
		// A stored preference besides the token, to show that logging out clears more than the
		// token.
		app().setPreference("local.kdd_manamge3.food_category", "1");
		MainActivity main = start(MainActivity.class);
		// The dashboard registers for push on start, and the server records the binding against
		// the phone.
		waitFor(() -> server.pushBinding(phone) != null);
		click(main, R.id.order);
		SettingActivity a = next(main, SettingActivity.class);
		click(a, R.id.settings_exit);
		assertEquals("您确认要退出当前账户吗？", text(a, R.id.navbar_dialog_message));
		click(a, R.id.navbar_dialog_sure);
		// Runs the work the confirmation posted to the main looper before the session is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(app().getToken());
		assertNull(app().getPreference("local.kdd_manamge3.food_category"));
		// Logging out closes the dashboard that sits beneath settings, not only the settings
		// screen.
		assertTrue(main.isFinishing());
		assertEquals(SigninAcivity.class.getName(), started(a));
		// The unbinding reaches the server only after the screen work, so the test waits for it.
		waitFor(() -> server.pushBinding(phone) == null);
	}
}
