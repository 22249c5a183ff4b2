/*
 * Forwards each click on its view to finishActivity of the house list screen it holds.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class HouseListCancelListener implements View.OnClickListener {
    final AtyHouseList_ activity;

    HouseListCancelListener(AtyHouseList_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishActivity();
    }
}
