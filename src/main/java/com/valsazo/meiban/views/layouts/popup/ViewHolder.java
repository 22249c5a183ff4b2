/*
 * Keeps a recycled row's title, divider and check views; CascadeAdapter stores it as the row
 * view's tag.
 */
package com.valsazo.meiban.views.layouts.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	final CascadeAdapter adapter;

	ViewHolder(CascadeAdapter cascadeAdapter) {
		adapter = cascadeAdapter;
	}

	TextView title;
	View divider;
	ImageView check;
}
