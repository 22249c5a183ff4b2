package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Forwards a click to AtyExamine_.submit and holds the activity reference.
 */
class ExamineHouseClickListener implements View.OnClickListener {
    final AtyExamine_ activity;

    ExamineHouseClickListener(AtyExamine_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.submit();
    }
}
