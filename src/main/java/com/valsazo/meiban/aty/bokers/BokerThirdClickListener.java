package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Passes the click to BrokerHomeAty.loadCompetentCircles.
 */
class BokerThirdClickListener implements View.OnClickListener {

    final BrokerHomeAty boker;

    BokerThirdClickListener(BrokerHomeAty boker) {
        this.boker = boker;
    }

    @Override
    public void onClick(View v) {
        boker.loadCompetentCircles();

    }
}
