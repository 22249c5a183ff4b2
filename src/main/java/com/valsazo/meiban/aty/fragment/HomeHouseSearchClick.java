package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that forwards to showSortMenu and keeps no state.
 */
class HomeHouseSearchClick implements View.OnClickListener {
    final HomeHouseFrag_ owner;

    HomeHouseSearchClick(HomeHouseFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.showSortMenu();
    }
}
