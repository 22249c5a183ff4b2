package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that forwards to pickPayment and keeps no state.
 */
class InputHouseNextClick implements View.OnClickListener {
    final InputHouseFrag2_ owner;

    InputHouseNextClick(InputHouseFrag2_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.pickPayment();
    }
}
