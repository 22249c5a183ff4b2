/*
 * Applies gesture settings to a gallery image, using the gestures library, when the adapter
 * reports a tap on it.
 */
package com.valsazo.meiban.activity;

import android.view.Gravity;

import com.alexvasilkov.gestures.Settings;
import com.alexvasilkov.gestures.views.interfaces.GestureView;
import com.valsazo.meiban.views.adapters.ImageTapListener;

class GalleryImageConfigurator implements ImageTapListener {

    final GalleryActivity activity;

    GalleryImageConfigurator(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageTap(GestureView image) {
        // Turns on pan, zoom and double-tap zoom, makes the image fill the viewport while fitting
        // inside it, and centers it; the calls chain because each setter returns the Settings.
        image.getController().getSettings()
                .setPanEnabled(true)
                .setZoomEnabled(true)
                .setDoubleTapEnabled(true)
                .setFillViewport(true)
                .setFitMethod(Settings.Fit.INSIDE)
                .setGravity(Gravity.CENTER);
    }
}
