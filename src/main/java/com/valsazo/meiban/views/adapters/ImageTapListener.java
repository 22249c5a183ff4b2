package com.valsazo.meiban.views.adapters;

public interface ImageTapListener {
	public void onImageTap(com.alexvasilkov.gestures.views.a.b image);
}
