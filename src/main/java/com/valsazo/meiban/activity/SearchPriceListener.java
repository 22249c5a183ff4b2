/*
 * Keeps the AtySearch_ given at construction and ignores the clicked view, so one instance can
 * serve several views.
 */
package com.valsazo.meiban.activity;

import android.view.View;

/**
 * Forwards every click to the activity's showPriceFilter.
 */
class SearchPriceListener implements View.OnClickListener {

    final AtySearch_ activity;

    SearchPriceListener(AtySearch_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showPriceFilter();
    }
}
