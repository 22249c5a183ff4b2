/*
 * Click handler that sends the order screen back by calling goBack on the AtyOrder_ it was created
 * with.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class OrderBackClickListener implements View.OnClickListener {
    final AtyOrder_ activity;

    OrderBackClickListener(AtyOrder_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goBack();
    }
}
