/*
 * Click listener whose onClick does nothing; the BrokerHomeAty passed in is only stored.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

class EmptyBokerClickListener implements View.OnClickListener {

    final BrokerHomeAty boker;

    EmptyBokerClickListener(BrokerHomeAty boker) {
        this.boker = boker;
    }

    @Override
    public void onClick(View v) {

    }
}
