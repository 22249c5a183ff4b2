/*
 * Click listener that calls goBack on the AtyGallery_ it holds each time the view is clicked.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class GalleryBackListener implements View.OnClickListener {

    final AtyGallery_ activity;

    GalleryBackListener(AtyGallery_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goBack();
    }
}
