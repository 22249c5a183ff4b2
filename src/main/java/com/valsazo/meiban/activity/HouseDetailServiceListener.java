/*
 * Forwards each click on its view to callCustomerService of the house detail screen it holds.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class HouseDetailServiceListener implements View.OnClickListener {
    final AtyHouseDtail_ activity;

    HouseDetailServiceListener(AtyHouseDtail_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.callCustomerService();
    }
}
