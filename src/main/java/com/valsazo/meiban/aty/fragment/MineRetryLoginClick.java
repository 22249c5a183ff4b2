/*
 * Click listener that keeps a reference to its fragment and passes each click straight to
 * retryLogin, holding no state.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class MineRetryLoginClick implements View.OnClickListener {
    final HomeMineFrag_ owner;

    MineRetryLoginClick(HomeMineFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.retryLogin();
    }
}
