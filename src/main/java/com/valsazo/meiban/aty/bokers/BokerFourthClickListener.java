package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Passes the click to BrokerHomeAty.openHouseList.
 */
class BokerFourthClickListener implements View.OnClickListener {

    final BrokerHomeAty boker;

    BokerFourthClickListener(BrokerHomeAty boker) {
        this.boker = boker;
    }

    @Override
    public void onClick(View v) {
        boker.openHouseList();

    }
}
