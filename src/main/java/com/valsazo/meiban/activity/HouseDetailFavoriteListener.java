package com.valsazo.meiban.activity;

import android.view.View;

/**
 * Forwards clicks to onFavoriteClicked on the house detail screen.
 */
class HouseDetailFavoriteListener implements View.OnClickListener {
    final AtyHouseDtail_ activity;

    HouseDetailFavoriteListener(AtyHouseDtail_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onFavoriteClicked();
    }
}
