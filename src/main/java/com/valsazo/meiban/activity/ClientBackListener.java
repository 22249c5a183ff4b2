/*
 * Click listener that calls goBack on the AtyClient_ it holds each time the view is clicked.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class ClientBackListener implements View.OnClickListener {

    final AtyClient_ activity;

    ClientBackListener(AtyClient_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goBack();
    }
}
