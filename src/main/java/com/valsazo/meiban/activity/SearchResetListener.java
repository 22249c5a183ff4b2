package com.valsazo.meiban.activity;

import android.view.View;

/**
 * Forwards every click to the activity's closePage.
 */
class SearchResetListener implements View.OnClickListener {

    final AtySearch_ activity;

    SearchResetListener(AtySearch_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closePage();
    }
}
