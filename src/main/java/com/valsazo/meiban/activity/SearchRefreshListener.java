package com.valsazo.meiban.activity;

import android.view.View;

/**
 * Forwards every click to the activity's resetTypeFilter.
 */
class SearchRefreshListener implements View.OnClickListener {

    final AtySearch_ activity;

    SearchRefreshListener(AtySearch_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.resetTypeFilter();
    }
}
