package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Forwards a click to AtyExamine_.takeReversePhoto and holds the activity reference.
 */
class ReversePhotoClickListener implements View.OnClickListener {
    final AtyExamine_ activity;

    ReversePhotoClickListener(AtyExamine_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.takeReversePhoto();
    }
}
