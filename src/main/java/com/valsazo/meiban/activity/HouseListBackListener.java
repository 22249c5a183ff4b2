/*
 * Forwards each click on its view to goBack of the house list screen it holds.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class HouseListBackListener implements View.OnClickListener {
    final AtyHouseList_ activity;

    HouseListBackListener(AtyHouseList_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
