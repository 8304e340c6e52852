/*
 * Drives the guide pages: reload rebuilds one LoadingPagerItem per page and flags the last one,
 * and the pager asks for each item's view when it shows a page. The view itself is the page key,
 * added on instantiate and removed on destroy.
 */
package com.landarex.app.manage.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.landarex.app.manage.MainApplication;

import java.util.ArrayList;

/**
 * The first-run guide: one LoadingPagerItem per entry of the reloaded list.
 */
public class LoadingPagerAdapter extends PagerAdapter {

	private final Activity mActivity;
	private final Context mContext;
	private final ArrayList<LoadingPagerItem> items = new ArrayList<LoadingPagerItem>();

	public LoadingPagerAdapter(Activity activity, Context context, MainApplication app) {
		mActivity = activity;
		mContext = context;
	}

	public void reload(ArrayList<String> pages) {
		items.clear();
		for (int i = 0; i < pages.size(); i++) {
			// Each item gets its index, and true only for the final one, so the last page is
			// marked.
			items.add(new LoadingPagerItem(mActivity, mContext, i, i == pages.size() - 1));
		}
		// Tells the pager the count changed; an empty list gives no pages.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// An identity check that matches instantiateItem, which returns the view as its key.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = items.get(position).getView();
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
