/*
 * Click listener that calls goBack on the AtySearch_ it holds each time the view is clicked.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class SearchBackListener implements View.OnClickListener {

    final AtySearch_ activity;

    SearchBackListener(AtySearch_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goBack();
    }
}
