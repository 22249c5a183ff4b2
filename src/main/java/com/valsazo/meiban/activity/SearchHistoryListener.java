package com.valsazo.meiban.activity;

import android.view.View;

/**
 * Forwards every click to the activity's onSearch.
 */
class SearchHistoryListener implements View.OnClickListener {

    final AtySearch_ activity;

    SearchHistoryListener(AtySearch_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSearch();
    }
}
