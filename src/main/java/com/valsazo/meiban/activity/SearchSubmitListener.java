/*
 * Click listener tied to one AtySearch_ instance, so a search button runs that screen's search.
 */
package com.valsazo.meiban.activity;

import android.view.View;

/**
 * Forwards every click to the activity's onSearch.
 */
class SearchSubmitListener implements View.OnClickListener {

    final AtySearch_ activity;

    SearchSubmitListener(AtySearch_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSearch();
    }
}
