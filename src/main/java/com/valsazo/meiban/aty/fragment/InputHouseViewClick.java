package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that passes the clicked view to openZoneSelector.
 */
class InputHouseViewClick implements View.OnClickListener {
    final InputHouseFrag1_ owner;

    InputHouseViewClick(InputHouseFrag1_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openZoneSelector(v);
    }
}
