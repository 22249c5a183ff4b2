/*
 * Click listener that keeps a reference to its fragment and passes each click straight to
 * pickLeaseType, holding no state.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class InputHouseLeaseTypeClick implements View.OnClickListener {
    final InputHouseFrag2_ owner;

    InputHouseLeaseTypeClick(InputHouseFrag2_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.pickLeaseType();
    }
}
