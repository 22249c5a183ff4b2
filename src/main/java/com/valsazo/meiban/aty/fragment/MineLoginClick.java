/*
 * Click listener that keeps a reference to its fragment and passes each click straight to
 * requireLogin, holding no state.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class MineLoginClick implements View.OnClickListener {
    final HomeMineFrag_ owner;

    MineLoginClick(HomeMineFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.requireLogin();
    }
}
