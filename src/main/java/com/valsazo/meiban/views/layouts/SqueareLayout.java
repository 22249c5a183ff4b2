/*
 * Measures a RelativeLayout as a square whose side is the width offered by the parent; the offered
 * height is not used.
 */
package com.valsazo.meiban.views.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SqueareLayout extends RelativeLayout {

	public SqueareLayout(Context context) {
		super(context);
	}

	public SqueareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SqueareLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// getDefaultSize returns the spec size under AT_MOST or EXACTLY and 0 under UNSPECIFIED,
		// so the width read back is the offered width.
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
				getDefaultSize(0, heightMeasureSpec));

		final int childWidthSize = getMeasuredWidth();

		final int childHeightSize = getMeasuredHeight();

		// The height follows the width so the layout stays square
		heightMeasureSpec = widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);

		// With a width spec of EXACTLY 400, RelativeLayout lays out its children inside a 400 by
		// 400 box.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	

}
