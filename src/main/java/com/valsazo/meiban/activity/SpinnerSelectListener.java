/*
 * Stores the selected spinner position as ClientInfoActivity's houseType, so the first entry gives
 * 0. Clearing the selection leaves the last value in place.
 */
package com.valsazo.meiban.activity;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {

    final ClientInfoActivity owner;

    SpinnerSelectListener(ClientInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        owner.houseType = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
