package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that forwards to showTypeMenu and keeps no state.
 */
class HomeHouseTypeClick implements View.OnClickListener {
    final HomeHouseFrag_ owner;

    HomeHouseTypeClick(HomeHouseFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.showTypeMenu();
    }
}
