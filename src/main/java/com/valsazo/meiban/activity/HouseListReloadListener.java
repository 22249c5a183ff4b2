/*
 * Forwards each click on its view to reloadHouses of the house list screen it holds.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class HouseListReloadListener implements View.OnClickListener {
    final AtyHouseList_ activity;

    HouseListReloadListener(AtyHouseList_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reloadHouses();
    }
}
