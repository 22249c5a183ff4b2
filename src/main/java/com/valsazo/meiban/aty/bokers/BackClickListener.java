/*
 * Click listener that calls goBack on the given AtyZone_ activity when its view is tapped.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final AtyZone_ activity;
    BackClickListener(AtyZone_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.goBack();
    }
}
