/*
 * Keeps the loading activity's pager indicator in step with the ViewPager by passing it each
 * selected page position. Scroll-state and scroll-offset callbacks are left empty, so the
 * indicator changes only on selection.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.landarex.app.manage.LoadingActivity;

public final class PagerChangeListener implements ViewPager.OnPageChangeListener{

	final LoadingActivity mActivity;
	
	public PagerChangeListener (LoadingActivity loadingActivity){
		super();
		mActivity = loadingActivity;
	}
	
	@Override
	public final void onPageScrollStateChanged(int state) {
	
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public final void onPageSelected(int position) {
	
	  mActivity.pagerIndicator.setPagerIndex(position);
	}
		
}
