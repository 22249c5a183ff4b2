/*
 * Keeps the AtySearch_ given at construction and ignores which view was clicked, so one instance
 * can serve several views.
 */
package com.valsazo.meiban.activity;

import android.view.View;

/**
 * Forwards every click to the activity's showSubwayFilter.
 */
class SearchSubwayListener implements View.OnClickListener {

    final AtySearch_ activity;

    SearchSubwayListener(AtySearch_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showSubwayFilter();
    }
}
