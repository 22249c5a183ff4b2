/*
 * Keeps the CustomDtailAty_ given at construction and ignores which view was clicked, so any view
 * it is set on navigates back.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Passes the click to CustomDtailAty_.goBack.
 */
class CustomDetailBackClickListener implements View.OnClickListener {

    final CustomDtailAty_ activity;

    CustomDetailBackClickListener(CustomDtailAty_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
