package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Passes the click to BrokerHomeAty.openCustomInput.
 */
class BokerSecondClickListener implements View.OnClickListener {

    final BrokerHomeAty boker;

    BokerSecondClickListener(BrokerHomeAty boker) {
        this.boker = boker;
    }

    @Override
    public void onClick(View v) {

        boker.openCustomInput();

    }
}
