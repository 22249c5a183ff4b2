/*
 * Click listener that keeps a reference to its fragment and passes each click straight to
 * openHouses, holding no state.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class MineHousesClick implements View.OnClickListener {
    final HomeMineFrag_ owner;

    MineHousesClick(HomeMineFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openHouses();
    }
}
