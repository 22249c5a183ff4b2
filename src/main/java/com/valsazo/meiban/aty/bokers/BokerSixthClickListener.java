package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Passes the click to BrokerHomeAty.openOrders.
 */
class BokerSixthClickListener implements View.OnClickListener {

    final BrokerHomeAty boker;

    BokerSixthClickListener(BrokerHomeAty boker) {
        this.boker = boker;
    }

    @Override
    public void onClick(View v) {
        boker.openOrders();
    }
}
