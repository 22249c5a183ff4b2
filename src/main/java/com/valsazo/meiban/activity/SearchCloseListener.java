/*
 * Keeps the AtyClient_ given at construction and ignores the clicked view, so one instance can
 * serve several views.
 */
package com.valsazo.meiban.activity;

import android.view.View;

/**
 * Forwards every click to the activity's closePage.
 */
class SearchCloseListener implements View.OnClickListener {

    final AtySearch_ activity;

    SearchCloseListener(AtySearch_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closePage();
    }
}
