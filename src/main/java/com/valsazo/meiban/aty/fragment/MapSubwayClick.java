/*
 * Click listener that keeps a reference to its map fragment and forwards each click to
 * openSubwayPopup, holding no state.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class MapSubwayClick implements View.OnClickListener {
    final HomeMapFrag_ owner;

    MapSubwayClick(HomeMapFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openSubwayPopup();
    }
}
