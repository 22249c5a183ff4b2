/*
 * Click listener that keeps a reference to its map fragment and forwards each click to
 * openCityPicker, holding no state.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class MapCityClick implements View.OnClickListener {
    final HomeMapFrag_ owner;

    MapCityClick(HomeMapFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openCityPicker();
    }
}
