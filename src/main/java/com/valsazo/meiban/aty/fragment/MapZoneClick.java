/*
 * Click listener that keeps a reference to its map fragment and forwards each click to
 * openZonePopup, holding no state.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class MapZoneClick implements View.OnClickListener {
    final HomeMapFrag_ owner;

    MapZoneClick(HomeMapFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openZonePopup();
    }
}
