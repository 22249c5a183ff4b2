package com.valsazo.meiban.views.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CheckGridView extends GridView {

	public CheckGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CheckGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CheckGridView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// With wrap_content the grid takes the full height of all its rows
		if ((getLayoutParams()).height == LayoutParams.WRAP_CONTENT) {
			// Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold. With
			// AT_MOST the grid measures every row instead of scrolling.
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
					MeasureSpec.AT_MOST);
			super
					.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			super
					.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

}
