/*
 * Click listener that calls goBack on the AtyFazd_ it holds each time the view is clicked.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class FadzBackListener implements View.OnClickListener {

    final AtyFazd_ activity;

    FadzBackListener(AtyFazd_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goBack();
    }
}
