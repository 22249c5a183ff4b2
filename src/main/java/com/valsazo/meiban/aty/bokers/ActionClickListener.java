package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Forwards any click to activity.goBack and ignores which view was clicked.
 */
class ActionClickListener implements View.OnClickListener {

    final AtyExamine_ activity;

    ActionClickListener(AtyExamine_ activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.goBack();
    }
}
