/*
 * Click listener that keeps a reference to its fragment and passes each click, with the clicked
 * view, to openSearch.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class HomeHouseSearchPageClick implements View.OnClickListener {
    final HomeHouseFrag_ owner;

    HomeHouseSearchPageClick(HomeHouseFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.openSearch(v);
    }
}
