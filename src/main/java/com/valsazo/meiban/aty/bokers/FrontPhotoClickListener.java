/*
 * Forwards any click to activity.takeFrontPhoto and ignores which view was clicked.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

class FrontPhotoClickListener implements View.OnClickListener {

    final AtyExamine_ activity;

    FrontPhotoClickListener(AtyExamine_ activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.takeFrontPhoto();
    }
}
