// Stand-in for com.mslibs.widget.MSListViewItem (helper library): one list row, a layout plus its params.
package com.mslibs.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class MSListViewItem {

	private final int position;
	private final Activity activity;
	private final int layoutId;
	private final View.OnClickListener listener;
	private final ArrayList<MSListViewParam> params = new ArrayList<MSListViewParam>();

	public MSListViewItem(int position, Activity activity, int layoutId, View.OnClickListener listener) {
		this.position = position;
		this.activity = activity;
		this.layoutId = layoutId;
		this.listener = listener;
	}

	/** A null param is ignored. */
	public void add(MSListViewParam param) {
		if (param != null) {
			params.add(param);
		}
	}

	/** Inflates the row; its tag is the position (an Integer) and the row listener gets its clicks. */
	View getView(ViewGroup parent) {
		View row = activity.getLayoutInflater().inflate(layoutId, parent, false);
		row.setTag(position);
		if (listener != null) {
			row.setOnClickListener(listener);
		}
		for (MSListViewParam param : params) {
			param.apply(row);
		}
		return row;
	}
}
