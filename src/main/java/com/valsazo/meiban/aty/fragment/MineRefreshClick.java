package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that forwards to openCustomers and keeps no state.
 */
class MineRefreshClick implements View.OnClickListener {
    final HomeMineFrag_ owner;

    MineRefreshClick(HomeMineFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openCustomers();
    }
}
