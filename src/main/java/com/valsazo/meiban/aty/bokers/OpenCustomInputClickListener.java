/*
 * Keeps the BrokerHomeAty given at construction and ignores which view was clicked, so one
 * instance can serve several views.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Passes the click to BrokerHomeAty.openCustomInput.
 */
class OpenCustomInputClickListener implements View.OnClickListener {

    final BrokerHomeAty boker;

    OpenCustomInputClickListener(BrokerHomeAty boker) {
        this.boker = boker;
    }

    @Override
    public void onClick(View v) {

        boker.openCustomInput();

    }
}
