/*
 * Checks two background jobs against the fake server. Opening the dashboard must register the
 * signed-in account's push ids. A crash report must arrive carrying version data and the whole
 * cause chain. The push test compares the server's record with the ids the app received by
 * broadcast. The crash test runs the report thread directly rather than through the
 * uncaught-exception path.
 */
package com.landarex.app.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.landarex.app.manage.util.CrashHandler;
import com.landarex.app.manage.util.Preferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.CrashReportThread;

/** §4 push binding and §6 crash reports. */
public class PushAndCrashJobsTest extends AppTest {

	@Test
	public void dashboardBindsPushForTheAccount() {
		// A third seeded account with no binding before this test, so any binding the server
		// records can only come from this start.
		String phone = "13900001003";
		assertNull(server.pushBinding(phone));
		signIn(phone);
		start(MainActivity.class);
		waitFor(() -> server.pushBinding(phone) != null);
		// The ids are the ones the push service reported to the app's receiver.
		Intent bound = null;
		// If several bind broadcasts were sent, the last one is kept.
		for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			if (Preferences.BROADCAST_ACTION.PUSHONBIND.equals(sent.getAction())) {
				bound = sent;
			}
		}
		assertEquals(bound.getStringExtra(Preferences.INTENT_EXTRA.PUSH_USER_ID) + ","
				+ bound.getStringExtra(Preferences.INTENT_EXTRA.PUSH_CHANNEL_ID), server.pushBinding(phone));
	}

	@Test
	public void crashReportReachesTheServer() {
		// The app must have installed its handler as the process default at startup.
		assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
		// nanoTime makes the message unique, so the wait matches this report and not one left by
		// another test.
		Throwable crash = new IllegalStateException("crash " + System.nanoTime(), new ArithmeticException("its cause"));
		// As CrashHandler.uncaughtException does, short of ending the process.
		Thread report = new CrashReportThread(CrashHandler.getInstance(), crash);
		// Daemon, so a thread that never finishes cannot keep the test JVM alive.
		report.setDaemon(true);
		report.start();
		waitFor(() -> server.lastCrashReport() != null && server.lastCrashReport().contains(crash.getMessage()));
		String sent = server.lastCrashReport();
		// The report must hold version lines in key=value form, each ending in a newline, plus the
		// cause's class and message.
		assertTrue(sent, sent.contains("versionCode=1\n") && sent.contains("versionName=1.0\n"));
		assertTrue(sent, sent.contains("java.lang.ArithmeticException: its cause"));
	}
}
