/*
 * Forwards each click on the view it listens to into moveToLocation() of the HomeMapFrag_ it
 * holds.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class MapLocationClick implements View.OnClickListener {
    final HomeMapFrag_ owner;

    MapLocationClick(HomeMapFrag_ container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.moveToLocation();
    }
}
