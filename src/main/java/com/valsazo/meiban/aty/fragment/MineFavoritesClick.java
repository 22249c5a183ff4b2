/*
 * Click listener that keeps a reference to its fragment and passes each click straight to
 * openFavorites, holding no state.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class MineFavoritesClick implements View.OnClickListener {
    final HomeMineFrag_ owner;

    MineFavoritesClick(HomeMineFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openFavorites();
    }
}
