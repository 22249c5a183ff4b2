/*
 * Forwards each click on its view to goBack of the house detail screen it holds.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class HouseDetailBackListener implements View.OnClickListener {
    final AtyHouseDtail_ activity;

    HouseDetailBackListener(AtyHouseDtail_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
