package com.valsazo.meiban.activity;

import android.view.View;

/**
 * Forwards every click to the activity's resetZoneFilter.
 */
class SearchSubmitListener implements View.OnClickListener {

    final AtySearch_ activity;

    SearchSubmitListener(AtySearch_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.resetZoneFilter();
    }
}
