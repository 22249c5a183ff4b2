package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Forwards a click to AtyInputCustom_.goBack and holds the activity reference.
 */
class CustomInputBackClickListener implements View.OnClickListener {
    final AtyInputCustom_ activity;

    CustomInputBackClickListener(AtyInputCustom_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.goBack();
    }
}
