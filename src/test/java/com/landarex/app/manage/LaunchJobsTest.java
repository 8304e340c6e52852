/*
 * Starts the app as the launcher would, resolving the launch intent through the package manager,
 * and checks what the loading screen does after its startup delay. With a newer version on the
 * fake server it shows the upgrade panel, either optional or forced. The tests also cover the
 * download request and its completion broadcast, the four-page guide on a first run, and the
 * direct hand-off to sign-in or the dashboard on later runs. Each test may change the server's
 * version, and the @After method resets it. StartApp reuses launch's approach through
 * activityClass().
 */
package com.landarex.app.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.landarex.app.manage.user.SigninAcivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.UpgradeDownloadReceiver;

/** J1 version check and upgrade, J2 first-run guide: the app started from its launcher. */
public class LaunchJobsTest extends AppTest {

	@After
	public void seededVersion() {
		// Puts back version 1, not forced, after every test so the next test starts from the
		// seeded version.
		server.setVersion(1, false);
	}

	/** Starts the activity the package manager names for the launcher, as Android does, and lets 3 s pass. */
	static LoadingActivity launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class comes from the resolved intent, so whatever the manifest names as launcher is
		// what starts; setup() runs create, start and resume.
		Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
		// Three seconds of simulated time let the loading screen's delayed step run before the
		// caller looks at it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		return (LoadingActivity) activity;
	}

	static Class<? extends Activity> activityClass(Intent intent) {
		try {
			// A missing class fails the test as an AssertionError; a class that is not an Activity
			// makes asSubclass throw ClassCastException.
			return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static String nextScreen(Activity from) {
		// peek leaves the intent queued, so getNextStartedActivity on the next line still returns
		// it.
		waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void newerVersionOffersTheUpgradeAndItsCloseButtonGoesOn() {
		server.setVersion(2, false);
		LoadingActivity loading = launch();
		View panel = loading.findViewById(R.id.bottomLayout);
		waitFor(() -> panel.getVisibility() == View.VISIBLE);
		// With an optional upgrade, enterButton closes the panel and leaves the guide pager with
		// its four pages.
		click(loading, R.id.enterButton);
		assertEquals(View.GONE, panel.getVisibility());
		assertEquals(4, ((ViewPager) loading.findViewById(R.id.loadingPager)).getAdapter().getCount());

		// With a forced upgrade the same button reads as exit, and clicking it finishes the
		// activity.
		server.setVersion(2, true);
		LoadingActivity forced = launch();
		waitFor(() -> forced.findViewById(R.id.bottomLayout).getVisibility() == View.VISIBLE);
		assertEquals("退出", text(forced, R.id.enterButton));
		click(forced, R.id.enterButton);
		assertTrue(forced.isFinishing());
	}

	@Test
	public void upgradeDownloadsTheServersPackage() throws Exception {
		server.setVersion(2, false);
		LoadingActivity loading = launch();
		waitFor(() -> loading.findViewById(R.id.bottomLayout).getVisibility() == View.VISIBLE);
		// skipButton is the button that starts the upgrade download here.
		click(loading, R.id.skipButton);
		assertEquals("开始下载新版本", ShadowToast.getTextOfLatestToast());
		DownloadManager downloads = (DownloadManager) loading.getSystemService(Context.DOWNLOAD_SERVICE);
		ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(0));
		assertEquals("http://127.0.0.1:" + server.getPort() + "/download/app.apk", request.getUri().toString());
		File apk = new File(request.getDestination().getPath());
		// The destination name must be the fixed prefix, one or more digits, then .apk.
		assertTrue(apk.getName(), apk.getName().matches("kdd\\.manage\\.upgrade\\.\\d+\\.apk"));

		// The host finishes the download and tells the receiver, which checks the package before installing it.
		try (InputStream in = new URL(request.getUri().toString()).openStream()) {
			Files.copy(in, apk.toPath());
		}
		request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
		Application app = RuntimeEnvironment.getApplication();
		// The extra carries 0, the same number used with getRequest above.
		app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
		assertTrue(shadowOf(app).getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).get(0)
				instanceof UpgradeDownloadReceiver);
		// Lets the receiver's queued work run before checking that no install screen was started.
		shadowOf(Looper.getMainLooper()).idle();
		// The stand-in package is no APK, and under Robolectric the installed app has no signatures: nothing passes
		// the check that the package is signed like the installed app, so nothing is installed.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void firstRunGuideFollowsTheSwipesToSignIn() {
		LoadingActivity loading = launch();
		ViewPager pager = loading.findViewById(R.id.loadingPager);
		waitFor(() -> pager.getAdapter() != null);
		assertEquals(4, pager.getAdapter().getCount());
		// Three swipes move from page 0 to page 3; after each one, both the pager's item and the
		// indicator's private index field must equal the page.
		for (int page = 1; page < 4; page++) {
			swipeLeft(pager);
			assertEquals(page, pager.getCurrentItem());
			assertEquals(page, (int) ReflectionHelpers.getField(loading.pagerIndicator, "index"));
		}
		// isShown skips any page whose sign-in view, or one of its ancestors, is not visible, so
		// only a displayed sign-in view is clicked.
		for (int i = 0; i < pager.getChildCount(); i++) {
			View signin = pager.getChildAt(i).findViewById(R.id.guide_page_signin);
			if (signin.isShown()) {
				assertTrue(signin.performClick());
			}
		}
		assertEquals(SigninAcivity.class.getName(), nextScreen(loading));
		assertTrue(loading.isFinishing());
	}

	@Test
	public void laterStartSkipsTheGuide() {
		((MainApplication) RuntimeEnvironment.getApplication()).setPreference("local.kdd_manamge3.firstrun", true);
		assertEquals(SigninAcivity.class.getName(), nextScreen(launch()));
		signIn(DashboardJobsTest.SHOP);
		assertEquals(MainActivity.class.getName(), nextScreen(launch()));
	}

	/** A finger drawn quickly from right to left across the pager. */
	private static void swipeLeft(View pager) {
		// Events come 10 ms apart over 90 ms while the finger moves from 90% to 10% of the width
		// in eight steps of a tenth, fast enough to count as a fling.
		long t = SystemClock.uptimeMillis();
		float y = pager.getHeight() / 2f;
		float x = pager.getWidth() * 0.9f;
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 8; i++) {
			x -= pager.getWidth() / 10f;
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, x, y, 0));
		// One second of simulated time lets the page settle before the current item is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
}
