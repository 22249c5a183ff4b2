/*
 * Click listener tied to one AtySearch_ instance, so a button opens that screen's type filter.
 */
package com.valsazo.meiban.activity;

import android.view.View;

/**
 * Forwards every click to the activity's showTypeFilter.
 */
class SearchTypeListener implements View.OnClickListener {

    final AtySearch_ activity;

    SearchTypeListener(AtySearch_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showTypeFilter();
    }
}
