/*
 * Click listener that keeps a reference to its fragment and passes each click straight to
 * openCustomers, holding no state.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class MineCustomersClick implements View.OnClickListener {
    final HomeMineFrag_ owner;

    MineCustomersClick(HomeMineFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openCustomers();
    }
}
