/*
 * Click listener that keeps a reference to its fragment and passes each click straight to
 * openFloorList, holding no state.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class InputHouseFloorListClick implements View.OnClickListener {
    final InputHouseFrag1_ owner;

    InputHouseFloorListClick(InputHouseFrag1_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openFloorList();
    }
}
