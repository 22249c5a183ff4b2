package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that forwards to openSubwayPopup and keeps no state.
 */
class MapSortClick implements View.OnClickListener {
    final HomeMapFrag_ owner;

    MapSortClick(HomeMapFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openSubwayPopup();
    }
}
