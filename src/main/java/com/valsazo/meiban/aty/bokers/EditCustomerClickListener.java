/*
 * Click listener that forwards each click to editCustomer on the CustomDtailAty_ it was built
 * with.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

class EditCustomerClickListener implements View.OnClickListener {

    final CustomDtailAty_ activity;

    EditCustomerClickListener(CustomDtailAty_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editCustomer();
    }
}
