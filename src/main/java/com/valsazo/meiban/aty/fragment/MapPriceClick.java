package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that forwards to openPricePopup and keeps no state.
 */
class MapPriceClick implements View.OnClickListener {
    final HomeMapFrag_ owner;

    MapPriceClick(HomeMapFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openPricePopup();
    }
}
