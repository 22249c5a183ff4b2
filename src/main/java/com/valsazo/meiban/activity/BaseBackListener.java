/*
 * Click listener that calls goBack on the BaseActivity_ it holds each time the view is clicked.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class BaseBackListener implements View.OnClickListener {

    final BaseActivity_ activity;

    BaseBackListener(BaseActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goBack();
    }
}
