/*
 * Keeps the AtyBoker_ given at construction and ignores which view was clicked, so one instance
 * can serve several views.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Passes the click to AtyBoker_.callCustomerService.
 */
class CustomerServiceClickListener implements View.OnClickListener {

    final AtyBoker_ activity;

    CustomerServiceClickListener(AtyBoker_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.callCustomerService();
    }
}
