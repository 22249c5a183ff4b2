package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that forwards to openTypePopup and keeps no state.
 */
class MapFilterClick implements View.OnClickListener {
    final HomeMapFrag_ owner;

    MapFilterClick(HomeMapFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openTypePopup();
    }
}
