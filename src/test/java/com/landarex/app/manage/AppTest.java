/*
 * Shared base for Robolectric tests of the app. A local server starts when the class loads, and
 * system properties point the app's API and photo URLs at it. Tests drive screens through the
 * helpers: start or next open activities, type and click act on them, and waitFor pumps the main
 * looper until server answers land. signIn, answerCamera, messageOrders and answerEmpty cover
 * common flows.
 */
package com.landarex.app.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.manage.user.MoreMsgListActivity;
import com.landarex.app.manage.widget.FLActivity;
import com.mslibs.api.CallBack;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Base of the app's tests: one replacement server per test JVM, and the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	/**
	 * Set up when AppTest is first loaded, before any subclass test runs, and never stopped in
	 * this class.
	 */
	protected static final StubServer server = startServer();

	private static StubServer startServer() {
		StubServer s = StubServer.start(0);
		// The URLs take their port from getPort, not from the 0 passed to start.
		System.setProperty("api.base.url", "http://127.0.0.1:" + s.getPort() + "/api/");
		System.setProperty("photo.base.url", "http://127.0.0.1:" + s.getPort() + "/");
		return s;
	}

	/** Runs the main looper until the condition holds, as answers from the server arrive. */
	protected static void waitFor(BooleanSupplier condition) {
		// There is a ten-second limit. The condition is checked after one idle pass, so a
		// condition that already holds returns without sleeping.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			assertTrue("timed out waiting", System.currentTimeMillis() < end);
			try {
				// The short sleep gives background threads time to post server answers to the
				// looper before the next idle pass.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	protected static <T extends Activity> T start(Class<T> type, Intent intent) {
		// setup() drives the activity through create, start, resume and visible, so the returned
		// activity is fully shown.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	protected static <T extends Activity> T start(Class<T> type) {
		return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
	}

	/** Starts the activity that the given one asked for last, as Android would. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T next(Activity from, Class<T> type) {
		// The intent is taken off the shadow's queue, so a second call sees the next started
		// activity.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertTrue("no activity started", intent != null);
		assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
		return start(type, intent);
	}

	/** Stores the account's token as a sign-in does, so screens behind sign-in can be opened directly. */
	protected static void signIn(String phone) {
		((MainApplication) RuntimeEnvironment.getApplication()).setPreference("local.kdd_manamge3.token", server.token(phone));
	}

	/** The camera's answer to the screen: it writes the picture where the screen asked (EXTRA_OUTPUT) and returns OK. */
	protected static void answerCamera(Activity screen, Intent camera, byte[] picture) {
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// The output Uri comes from the screen's own camera intent, so the picture lands where the
		// screen will read it.
		try (OutputStream out = screen.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class))) {
			out.write(picture);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// The result is delivered as if the camera had returned; the data intent is null because
		// the picture was written to EXTRA_OUTPUT.
		shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
	}

	/** The orders that the rows of a tab of 更多消息 open (tab 0: 未处理 as it opens). */
	protected static List<String> messageOrders(int tab) {
		MoreMsgListActivity more = start(MoreMsgListActivity.class);
		View loading = more.findViewById(R.id.fl_loading_text);
		waitFor(() -> !loading.isShown());
		if (tab != 0) {
			// tab is passed to click as a view id, so any non-zero tab must be the id of a
			// clickable view on the screen.
			click(more, tab);
			waitFor(() -> !loading.isShown());
		}
		ListView list = ((PullToRefreshListView) more.findViewById(R.id.message_listview)).getRefreshableView();
		List<String> orders = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row is built fresh. Rows without the tel view, or whose click has no listener
			// (performClick returns false), are skipped.
			View open = list.getAdapter().getView(i, null, list).findViewById(R.id.more_list_item_tel);
			if (open != null && open.performClick()) {
				// Each successful click queued an activity start, and its orderId extra is
				// collected here.
				orders.add(shadowOf(more).getNextStartedActivity().getStringExtra("orderId"));
			}
		}
		return orders;
	}

	/** Answers a list's load with an empty body, then with one without items: the list ends its loading each time. */
	protected static void answerEmpty(FLActivity screen, CallBack load) {
		// Both bodies go through the same load callback, and after each one the loading text must
		// be hidden.
		for (String body : new String[] {"", "{}"}) {
			screen.showLoadingLayout("努力加载……");
			load.onSuccess(body);
			assertFalse(screen.findViewById(R.id.fl_loading_text).isShown());
		}
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	protected static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	protected static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		assertTrue("not clickable", view.performClick());
	}
}
