package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Passes the click to BrokerHomeAty.openHouseInput.
 */
class BokerStartClickListener implements View.OnClickListener {

    final BrokerHomeAty boker;

    BokerStartClickListener(BrokerHomeAty boker) {
        this.boker = boker;
    }

    @Override
    public void onClick(View v) {
        boker.openHouseInput();

    }
}
