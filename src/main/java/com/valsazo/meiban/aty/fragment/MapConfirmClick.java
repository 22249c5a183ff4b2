package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that forwards to openZonePopup and keeps no state.
 */
class MapConfirmClick implements View.OnClickListener {
    final HomeMapFrag_ owner;

    MapConfirmClick(HomeMapFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openZonePopup();
    }
}
