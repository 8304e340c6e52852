/*
 * Checks that Robolectric runs the app in its own MainApplication and that a directly started
 * loading screen has its guide pager while the upgrade panel stays hidden.
 */
package com.landarex.app.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoadingActivityTest extends AppTest {

	@Test
	public void launcherStartsInTheAppsOwnApplication() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
		LoadingActivity activity = start(LoadingActivity.class);
		assertNotNull(activity.findViewById(R.id.loadingPager));
		assertEquals(View.GONE, activity.findViewById(R.id.bottomLayout).getVisibility());
	}
}
