package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that forwards to showSubwayMenu and keeps no state.
 */
class HomeHouseSubwayClick implements View.OnClickListener {
    final HomeHouseFrag_ owner;

    HomeHouseSubwayClick(HomeHouseFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.showSubwayMenu();
    }
}
