/*
 * Forwards each click on its view to onShareClicked of the house detail screen it holds.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class HouseDetailShareListener implements View.OnClickListener {
    final AtyHouseDtail_ activity;

    HouseDetailShareListener(AtyHouseDtail_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onShareClicked();
    }
}
