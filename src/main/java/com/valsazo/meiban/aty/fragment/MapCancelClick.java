package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that forwards to openCityPicker and keeps no state.
 */
class MapCancelClick implements View.OnClickListener {
    final HomeMapFrag_ owner;

    MapCancelClick(HomeMapFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openCityPicker();
    }
}
