package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that forwards to showSortMenu and keeps no state.
 */
class HomeHouseSortMenuClick implements View.OnClickListener {
    final HomeHouseFrag_ owner;

    HomeHouseSortMenuClick(HomeHouseFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.showSortMenu();
    }
}
