/*
 * Click listener that forwards a tap to the activity's chooseCity.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

class ChooseCityClickListener implements View.OnClickListener {
    final AtyZone_ activity;
    ChooseCityClickListener(AtyZone_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.chooseCity();
    }
}
