package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that forwards to showPriceMenu and keeps no state.
 */
class HomeHousePriceClick implements View.OnClickListener {
    final HomeHouseFrag_ owner;

    HomeHousePriceClick(HomeHouseFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.showPriceMenu();
    }
}
