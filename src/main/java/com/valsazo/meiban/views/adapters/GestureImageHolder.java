/*
 * Holds one GestureImageView, created in code as the page's whole item view; image is that same
 * view cast back, so adapters reach it without lookups.
 */
package com.valsazo.meiban.views.adapters;

import android.view.ViewGroup;

import com.alexvasilkov.gestures.views.GestureImageView;

class GestureImageHolder extends com.alexvasilkov.gestures.commons.RecyclePagerAdapter.ViewHolder {

	 public final GestureImageView image;

	 public GestureImageHolder(ViewGroup imageParent) {
	       super(new GestureImageView(imageParent.getContext()));
	       image = (GestureImageView)itemView;
	  }

}
