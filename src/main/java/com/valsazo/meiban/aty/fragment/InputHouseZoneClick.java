/*
 * Click listener that keeps a reference to its fragment and passes each click, with the clicked
 * view, to openZoneSelector.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class InputHouseZoneClick implements View.OnClickListener {
    final InputHouseFrag1_ owner;

    InputHouseZoneClick(InputHouseFrag1_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openZoneSelector(v);
    }
}
