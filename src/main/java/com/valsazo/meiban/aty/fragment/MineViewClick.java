package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that forwards to openOrders and keeps no state.
 */
class MineViewClick implements View.OnClickListener {
    final HomeMineFrag_ owner;

    MineViewClick(HomeMineFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openOrders();
    }
}
