/*
 * Click listener that keeps a reference to its fragment and passes each click straight to
 * openOrders, holding no state.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class MineOrdersClick implements View.OnClickListener {
    final HomeMineFrag_ owner;

    MineOrdersClick(HomeMineFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openOrders();
    }
}
