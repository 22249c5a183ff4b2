/*
 * Forwards each click on its view to goBack of the about screen it holds.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class AboutBackListener implements View.OnClickListener {
    final AtyAbout_ activity;

    AboutBackListener(AtyAbout_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
