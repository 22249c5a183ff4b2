package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that forwards to openHouses and keeps no state.
 */
class MineSaveClick implements View.OnClickListener {
    final HomeMineFrag_ owner;

    MineSaveClick(HomeMineFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openHouses();
    }
}
