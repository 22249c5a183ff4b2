/*
 * Click listener that keeps a reference to its fragment and passes each click straight to
 * openCityPicker, holding no state.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class HomeHouseCityClick implements View.OnClickListener {
    final HomeHouseFrag_ owner;

    HomeHouseCityClick(HomeHouseFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openCityPicker();
    }
}
