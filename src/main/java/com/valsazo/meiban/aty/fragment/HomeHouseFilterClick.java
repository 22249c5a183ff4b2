package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that forwards to showZoneMenu and keeps no state.
 */
class HomeHouseFilterClick implements View.OnClickListener {
    final HomeHouseFrag_ owner;

    HomeHouseFilterClick(HomeHouseFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.showZoneMenu();
    }
}
