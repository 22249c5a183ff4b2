package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that forwards to openFloorList and keeps no state.
 */
class InputHouseSubmitClick implements View.OnClickListener {
    final InputHouseFrag1_ owner;

    InputHouseSubmitClick(InputHouseFrag1_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openFloorList();
    }
}
