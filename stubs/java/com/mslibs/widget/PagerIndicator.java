// Stand-in for com.mslibs.widget.PagerIndicator (helper library): one dot per page, the current one marked.
package com.mslibs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PagerIndicator extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int count;
	private int index;

	public PagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPagerCount(int count) {
		this.count = count;
		requestLayout();
		invalidate();
	}

	public void setPagerIndex(int index) {
		this.index = index;
		invalidate();
	}

	/** Distance between dot centres; a dot's radius is a third of it. */
	private float step() {
		return 12 * getResources().getDisplayMetrics().density;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int step = (int) Math.ceil(step());
		setMeasuredDimension(resolveSize(count * step + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(step + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float step = step();
		float x = (getWidth() - (count - 1) * step) / 2f;
		float y = getHeight() / 2f;
		for (int i = 0; i < count; i++) {
			paint.setColor(i == index ? Color.DKGRAY : Color.LTGRAY);
			canvas.drawCircle(x + i * step, y, step / 3, paint);
		}
	}
}
