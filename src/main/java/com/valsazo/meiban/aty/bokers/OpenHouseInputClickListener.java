/*
 * Keeps the BrokerHomeAty given at construction and ignores the clicked view, so one instance can
 * serve several views.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Passes the click to BrokerHomeAty.openHouseInput.
 */
class OpenHouseInputClickListener implements View.OnClickListener {

    final BrokerHomeAty boker;

    OpenHouseInputClickListener(BrokerHomeAty boker) {
        this.boker = boker;
    }

    @Override
    public void onClick(View v) {
        boker.openHouseInput();

    }
}
