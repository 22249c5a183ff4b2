package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that passes the clicked view to openSearch.
 */
class HomeHouseViewClick implements View.OnClickListener {
    final HomeHouseFrag_ owner;

    HomeHouseViewClick(HomeHouseFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openSearch(v);
    }
}
