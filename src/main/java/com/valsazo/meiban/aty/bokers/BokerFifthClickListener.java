package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Passes the click to BrokerHomeAty.openManageCustom.
 */
class BokerFifthClickListener implements View.OnClickListener {

    final BrokerHomeAty boker;

    BokerFifthClickListener(BrokerHomeAty boker) {
        this.boker = boker;
    }

    @Override
    public void onClick(View v) {
        boker.openManageCustom();

    }
}
