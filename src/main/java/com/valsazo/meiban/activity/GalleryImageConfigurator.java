package com.valsazo.meiban.activity;

import android.view.Gravity;

import com.alexvasilkov.gestures.Settings;
import com.alexvasilkov.gestures.views.a.b;
import com.valsazo.meiban.views.adapters.ImageTapListener;

class GalleryImageConfigurator implements ImageTapListener {

    final GalleryActivity activity;

    GalleryImageConfigurator(GalleryActivity activity) {
        this.activity = activity;
    }

    /**
     * Every tap re-applies the same settings: four boolean options switched on, Fit.INSIDE, and
     * centred gravity.
     */
    @Override
    public void onImageTap(b image) {
        image.getController().a()
                .b(true)
                .c(true)
                .d(true)
                .a(true)
                .a(Settings.Fit.INSIDE)
                .a(Gravity.CENTER);
    }
}
