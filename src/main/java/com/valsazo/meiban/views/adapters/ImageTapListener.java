/*
 * Callback that receives a page's gesture image when the adapter binds that page.
 */
package com.valsazo.meiban.views.adapters;

public interface ImageTapListener {
	public void onImageTap(com.alexvasilkov.gestures.views.interfaces.GestureView image);
}
