/*
 * Click listener that keeps a reference to its fragment and passes each click straight to
 * pickBearing, holding no state.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class InputHouseBearingClick implements View.OnClickListener {
    final InputHouseFrag2_ owner;

    InputHouseBearingClick(InputHouseFrag2_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.pickBearing();
    }
}
