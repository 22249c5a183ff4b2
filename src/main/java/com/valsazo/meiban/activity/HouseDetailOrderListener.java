/*
 * Forwards each click on its view to orderHouse of the house detail screen it holds.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class HouseDetailOrderListener implements View.OnClickListener {
    final AtyHouseDtail_ activity;

    HouseDetailOrderListener(AtyHouseDtail_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.orderHouse();
    }
}
