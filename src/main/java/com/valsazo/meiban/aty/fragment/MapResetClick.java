package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that forwards to openPricePopup and keeps no state.
 */
class MapResetClick implements View.OnClickListener {
    final HomeMapFrag_ owner;

    MapResetClick(HomeMapFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openPricePopup();
    }
}
