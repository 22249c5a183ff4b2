package com.valsazo.meiban.activity;

import android.view.View;

/**
 * Forwards every click to the activity's resetSubwayFilter.
 */
class SearchClearListener implements View.OnClickListener {

    final AtySearch_ activity;

    SearchClearListener(AtySearch_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.resetSubwayFilter();
    }
}
