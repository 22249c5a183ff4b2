/*
 * Click listener that keeps a reference to its fragment and passes each click straight to
 * openSettings, holding no state.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class MineOpenSettingsClick implements View.OnClickListener {
    final HomeMineFrag_ owner;

    MineOpenSettingsClick(HomeMineFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openSettings();
    }
}
