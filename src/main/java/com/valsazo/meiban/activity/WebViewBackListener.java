/*
 * Click listener that calls goBack on the AtyWebView_ it holds each time the view is clicked.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class WebViewBackListener implements View.OnClickListener {

    final AtyWebView_ activity;

    WebViewBackListener(AtyWebView_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goBack();
    }
}
