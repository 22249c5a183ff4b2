package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that forwards to showZoneMenu and keeps no state.
 */
class HomeHouseZoneClick implements View.OnClickListener {
    final HomeHouseFrag_ owner;

    HomeHouseZoneClick(HomeHouseFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.showZoneMenu();
    }
}
