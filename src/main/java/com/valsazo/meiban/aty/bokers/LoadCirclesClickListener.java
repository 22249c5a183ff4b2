/*
 * Keeps the BrokerHomeAty given at construction and ignores which view was clicked, so one
 * instance can serve several views.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Passes the click to BrokerHomeAty.loadCompetentCircles.
 */
class LoadCirclesClickListener implements View.OnClickListener {

    final BrokerHomeAty boker;

    LoadCirclesClickListener(BrokerHomeAty boker) {
        this.boker = boker;
    }

    @Override
    public void onClick(View v) {
        boker.loadCompetentCircles();

    }
}
