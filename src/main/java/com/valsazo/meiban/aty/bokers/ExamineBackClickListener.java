package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Forwards any click to activity.goBack and ignores which view was clicked.
 */
class ExamineBackClickListener implements View.OnClickListener {

    final AtyExamine_ activity;

    ExamineBackClickListener(AtyExamine_ activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.goBack();
    }
}
