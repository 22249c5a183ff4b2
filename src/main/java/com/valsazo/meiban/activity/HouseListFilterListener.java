package com.valsazo.meiban.activity;

import android.view.View;

/**
 * Forwards to toggleFilter, which toggles the filter and reloads.
 */
class HouseListFilterListener implements View.OnClickListener {
    final AtyHouseList_ activity;

    HouseListFilterListener(AtyHouseList_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleFilter(v);
    }
}
