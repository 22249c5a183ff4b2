/*
 * Turns each click into an openOrders call on the BrokerHomeAty held since construction, without
 * looking at the clicked view.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Passes the click to BrokerHomeAty.openOrders.
 */
class OpenOrdersClickListener implements View.OnClickListener {

    final BrokerHomeAty boker;

    OpenOrdersClickListener(BrokerHomeAty boker) {
        this.boker = boker;
    }

    @Override
    public void onClick(View v) {
        boker.openOrders();
    }
}
