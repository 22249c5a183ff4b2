package com.valsazo.meiban.aty.fragment;

import android.view.View;

/**
 * Click handler that forwards to callService and keeps no state.
 */
class MineSettingsClick implements View.OnClickListener {
    final HomeMineFrag_ owner;

    MineSettingsClick(HomeMineFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.callService();
    }
}
