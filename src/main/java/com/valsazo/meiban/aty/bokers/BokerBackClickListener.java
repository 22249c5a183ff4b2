/*
 * Keeps the AtyBoker_ given at construction and ignores the clicked view, so any view it is set on
 * navigates back.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Passes the click to AtyBoker_.goBack.
 */
class BokerBackClickListener implements View.OnClickListener {

    final AtyBoker_ activity;

    BokerBackClickListener(AtyBoker_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
