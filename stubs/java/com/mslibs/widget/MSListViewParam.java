// Stand-in for com.mslibs.widget.MSListViewParam (helper library): what one view of a list row shows.
package com.mslibs.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class MSListViewParam {

	private final int viewId;
	private CharSequence text;
	private int drawableId;
	private final boolean visible;
	private View.OnClickListener listener;
	private boolean imgAsync;
	private Context context;

	/** Text for a TextView; with setImgAsync(true, ...) the text is an image URL for an ImageView. */
	public MSListViewParam(int viewId, CharSequence text, boolean visible) {
		this.viewId = viewId;
		this.text = text;
		this.visible = visible;
	}

	/** A drawable resource for an ImageView. */
	public MSListViewParam(int viewId, int drawableId, boolean visible) {
		this.viewId = viewId;
		this.drawableId = drawableId;
		this.visible = visible;
	}

	public void setOnclickLinstener(View.OnClickListener listener) {
		this.listener = listener;
	}

	public void setOnClickListener(View.OnClickListener listener) {
		this.listener = listener;
	}

	public void setImgAsync(boolean imgAsync, Context context) {
		this.imgAsync = imgAsync;
		this.context = context;
	}

	/** Applies this param to its view in the given row; a view the row does not have is skipped. */
	void apply(View row) {
		View v = row.findViewById(viewId);
		if (v == null) {
			return;
		}
		if (drawableId != 0) {
			if (v instanceof ImageView) {
				((ImageView) v).setImageResource(drawableId);
			}
		} else if (imgAsync) {
			if (v instanceof ImageView) {
				Picasso.with(context).load(text.toString()).into((ImageView) v);
			}
		} else if (v instanceof TextView) {
			((TextView) v).setText(text);
		}
		v.setVisibility(visible ? View.VISIBLE : View.GONE);
		if (listener != null) {
			v.setOnClickListener(listener);
		}
	}
}
