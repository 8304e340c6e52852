/*
 * Forwards onStart, onStop and onDestroy to the registered LifeCycleListener objects, each after
 * the platform's own handling has run. LifeCycleAdapter supplies empty methods, so a listener
 * overrides only the events it needs.
 */
package com.landarex.app.cropimage;

import android.app.Activity;

import java.util.ArrayList;

/**
 * An Activity that tells its listeners when it starts, stops and is destroyed.
 */
public class MonitoredActivity extends Activity {

	private final ArrayList<LifeCycleListener> mListeners = new ArrayList<LifeCycleListener>();

	public interface LifeCycleListener {
		void onActivityDestroyed(MonitoredActivity activity);

		void onActivityStarted(MonitoredActivity activity);

		void onActivityStopped(MonitoredActivity activity);
	}

	public static class LifeCycleAdapter implements LifeCycleListener {
		public void onActivityDestroyed(MonitoredActivity activity) {
		}

		public void onActivityStarted(MonitoredActivity activity) {
		}

		public void onActivityStopped(MonitoredActivity activity) {
		}
	}

	public void addLifeCycleListener(LifeCycleListener listener) {
		// Adding the same listener twice keeps one entry, so it is told once per event.
		if (!mListeners.contains(listener)) {
			mListeners.add(listener);
		}
	}

	public void removeLifeCycleListener(LifeCycleListener listener) {
		mListeners.remove(listener);
	}

	// Listeners may remove themselves while being told, so each loop walks a copy.

	@Override
	protected void onDestroy() {
		// super runs first, so listeners see the activity already past the platform's step.
		super.onDestroy();
		for (LifeCycleListener listener : new ArrayList<LifeCycleListener>(mListeners)) {
			listener.onActivityDestroyed(this);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		for (LifeCycleListener listener : new ArrayList<LifeCycleListener>(mListeners)) {
			listener.onActivityStarted(this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		for (LifeCycleListener listener : new ArrayList<LifeCycleListener>(mListeners)) {
			listener.onActivityStopped(this);
		}
	}
}
