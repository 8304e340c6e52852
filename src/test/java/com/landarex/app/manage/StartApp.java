/*
 * Runs the app with no scripted input and reports where it ended up. It follows every newly
 * started activity by building it in turn, over 120 steps of 50 ms of simulated time. It then
 * draws the last screen's decor view into a bitmap, saves it as a PNG, and prints each visible
 * text or hint. Texts wholly covered by a later-drawn view that paints its area are skipped.
 * Native graphics mode makes the drawing produce real pixels.
 */
package com.landarex.app.manage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, not one of the tests (surefire's default includes pass over it):
 * {@code mvn -B -q test -Dtest=StartApp [-Dstart.screen=FILE] [-Dstart.again=true]}. The replacement server is
 * started (AppTest), the app is started from its launcher as the manifest declares it and goes as far as it goes by
 * itself; the screen it reached is saved as a PNG and its texts are printed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

	@Test
	public void start() throws Exception {
		System.out.println("Replacement server: http://127.0.0.1:" + server.getPort() + "/api/");
		Context app = RuntimeEnvironment.getApplication();
		// Boolean.getBoolean reads the system property; if it is absent or not "true", this is
		// false and the guide is shown.
		if (Boolean.getBoolean("start.again")) {
			// A later start: the guide was seen on an earlier one.
			((MainApplication) app).setPreference("local.kdd_manamge3.firstrun", true);
		}
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity screen = Robolectric.buildActivity(LaunchJobsTest.activityClass(launcher), launcher).setup().get();
		// Six seconds of the app's time (the version check comes after three), following every screen it opens.
		for (int i = 0; i < 120; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			// Only the current screen's starts are followed; whatever an earlier screen starts
			// later is not seen.
			Intent next = shadowOf(screen).getNextStartedActivity();
			if (next != null) {
				screen = Robolectric.buildActivity(LaunchJobsTest.activityClass(next), next).setup().get();
			}
			// The real 20 ms pause gives threads outside the main looper, such as network replies,
			// wall time to finish between steps.
			Thread.sleep(20);
		}
		View window = screen.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// Without start.screen the picture goes under target; the absolute path makes
		// getParentFile non-null even for a bare file name.
		File file = new File(System.getProperty("start.screen", "target/start-screen.png")).getAbsoluteFile();
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			assertTrue(picture.compress(Bitmap.CompressFormat.PNG, 100, out));
		}
		System.out.println("Screen reached: " + screen.getClass().getSimpleName() + ", picture: " + file);
		List<View> drawn = new ArrayList<View>();
		collect(window, drawn);
		int texts = 0;
		for (View view : drawn) {
			// Views other than TextViews give empty text and are skipped; an empty TextView falls
			// back to its hint.
			CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
			if (text.length() == 0 && view instanceof TextView && ((TextView) view).getHint() != null) {
				text = ((TextView) view).getHint();
			}
			if (text.length() > 0 && !covered(view, drawn)) {
				System.out.println("  " + text.toString().replace("\n", " / "));
				texts++;
			}
		}
		if (texts == 0) {
			System.out.println("  (no text on this screen)");
		}
	}

	/** The shown views in drawing order. */
	private static void collect(View view, List<View> drawn) {
		// A hidden view drops its whole subtree; parents come before children and children in
		// index order, the default drawing order.
		if (view.isShown()) {
			drawn.add(view);
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					collect(((ViewGroup) view).getChildAt(i), drawn);
				}
			}
		}
	}

	/** Whether a view drawn later, that paints its whole area, hides this one. */
	private static boolean covered(View view, List<View> drawn) {
		Rect text = new Rect();
		view.getGlobalVisibleRect(text);
		// Only views later in the list can cover this one, and a later view counts only if it has
		// a background or is an ImageView with a drawable.
		for (View later : drawn.subList(drawn.indexOf(view) + 1, drawn.size())) {
			Rect over = new Rect();
			boolean paints = later.getBackground() != null
					|| later instanceof ImageView && ((ImageView) later).getDrawable() != null;
			// getGlobalVisibleRect returns false when nothing of the later view is on screen, so
			// it cannot cover.
			if (paints && later.getGlobalVisibleRect(over) && over.contains(text)) {
				return true;
			}
		}
		return false;
	}
}
