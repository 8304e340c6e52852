/*
 * Builds one guide page from the guide_page layout. The picture comes from PICTURES by position,
 * and only a page flagged last shows the sign-in button, which is wired to a
 * LoadingPagerSigninListener holding this item. Callers take the built view through getView.
 */
package com.landarex.app.manage.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.landarex.app.manage.R;

import unnamed.LoadingPagerSigninListener;

/**
 * One guide page: its picture and, on the last page, the button that goes to sign-in.
 */
public class LoadingPagerItem {

	/**
	 * There are four pictures and position wraps by modulo, so position 5 shows PICTURES[1].
	 */
	private static final int[] PICTURES = { R.drawable.guide_page_1, R.drawable.guide_page_2,
			R.drawable.guide_page_3, R.drawable.guide_page_4 };

	public Activity mActivity;
	public Context mContext;
	private final View view;

	public LoadingPagerItem(Activity activity, Context context, int position, boolean last) {
		mActivity = activity;
		mContext = context;
		view = LayoutInflater.from(context).inflate(R.layout.guide_page, null);
		((ImageView) view.findViewById(R.id.guide_page_image)).setImageResource(PICTURES[position % PICTURES.length]);
		Button signin = (Button) view.findViewById(R.id.guide_page_signin);
		if (last) {
			signin.setVisibility(View.VISIBLE);
			signin.setOnClickListener(new LoadingPagerSigninListener(this));
		}
	}

	public View getView() {
		return view;
	}
}
