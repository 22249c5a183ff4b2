package com.valsazo.meiban.views.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The mine tab's avatar view, inflated from frag_home_mine.
 */
public class CircleImageView extends ImageView {

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
