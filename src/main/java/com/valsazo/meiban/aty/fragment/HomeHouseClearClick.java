/*
 * Click listener that keeps a reference to its fragment and passes each click straight to
 * clearSearch, holding no state.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class HomeHouseClearClick implements View.OnClickListener {
    final HomeHouseFrag_ owner;

    HomeHouseClearClick(HomeHouseFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.clearSearch();
    }
}
