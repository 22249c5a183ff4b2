package com.valsazo.meiban.activity;

import android.view.View;

/**
 * Forwards clicks to onBookClicked on the house detail screen.
 */
class HouseDetailEditListener implements View.OnClickListener {
    final AtyHouseDtail_ activity;

    HouseDetailEditListener(AtyHouseDtail_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBookClicked();
    }
}
