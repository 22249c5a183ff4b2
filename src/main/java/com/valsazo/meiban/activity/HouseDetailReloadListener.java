package com.valsazo.meiban.activity;

import android.view.View;

/**
 * Forwards clicks to orderHouse on the house detail screen.
 */
class HouseDetailReloadListener implements View.OnClickListener {
    final AtyHouseDtail_ activity;

    HouseDetailReloadListener(AtyHouseDtail_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.orderHouse();
    }
}
