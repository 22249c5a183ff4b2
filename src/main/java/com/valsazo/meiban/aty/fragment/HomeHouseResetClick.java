package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that forwards to showTypeMenu and keeps no state.
 */
class HomeHouseResetClick implements View.OnClickListener {
    final HomeHouseFrag_ owner;

    HomeHouseResetClick(HomeHouseFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.showTypeMenu();
    }
}
