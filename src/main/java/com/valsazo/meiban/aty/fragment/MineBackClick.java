package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that forwards to retryLogin and keeps no state.
 */
class MineBackClick implements View.OnClickListener {
    final HomeMineFrag_ owner;

    MineBackClick(HomeMineFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.retryLogin();
    }
}
