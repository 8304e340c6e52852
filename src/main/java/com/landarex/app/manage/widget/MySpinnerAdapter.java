/*
 * Adapts a list of FoodCateList.FoodCate entries for a spinner. Count and items come straight from
 * the list given to the constructor, ids are the positions, and each row is a spinner_item view
 * showing the entry's name.
 */
package com.landarex.app.manage.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landarex.app.manage.R;
import com.landarex.app.manage.type.FoodCateList;

import java.util.ArrayList;

/**
 * Spinner over the dish categories, showing each category's name.
 */
public class MySpinnerAdapter extends BaseAdapter {

	private final Context mContext;
	private final ArrayList<FoodCateList.FoodCate> items;

	public MySpinnerAdapter(Context context, ArrayList<FoodCateList.FoodCate> list) {
		mContext = context;
		// The list is kept by reference, not copied, so getCount and getView read whatever the
		// caller's list holds at that moment.
		items = list;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public FoodCateList.FoodCate getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a fresh row is inflated; recycled rows are reused. The row root is cast to
		// TextView, so spinner_item must be a TextView.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.spinner_item, parent, false);
		}
		((TextView) convertView).setText(items.get(position).name);
		return convertView;
	}
}
