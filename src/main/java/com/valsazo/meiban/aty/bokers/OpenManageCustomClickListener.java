/*
 * Adapts a click into a call on the BrokerHomeAty given at construction; the clicked view is not
 * used and no other state is kept.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Passes the click to BrokerHomeAty.openManageCustom.
 */
class OpenManageCustomClickListener implements View.OnClickListener {

    final BrokerHomeAty boker;

    OpenManageCustomClickListener(BrokerHomeAty boker) {
        this.boker = boker;
    }

    @Override
    public void onClick(View v) {
        boker.openManageCustom();

    }
}
