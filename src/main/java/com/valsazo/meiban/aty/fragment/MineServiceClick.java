/*
 * Click listener that keeps a reference to its fragment and passes each click straight to
 * callService, holding no state.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class MineServiceClick implements View.OnClickListener {
    final HomeMineFrag_ owner;

    MineServiceClick(HomeMineFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.callService();
    }
}
