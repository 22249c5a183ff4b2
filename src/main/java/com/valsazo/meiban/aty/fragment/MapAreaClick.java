/*
 * Click listener that keeps a reference to its map fragment and forwards each click to
 * openSortPopup, holding no state.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class MapAreaClick implements View.OnClickListener {
    final HomeMapFrag_ owner;

    MapAreaClick(HomeMapFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openSortPopup();
    }
}
