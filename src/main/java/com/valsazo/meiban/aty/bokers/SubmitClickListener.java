/*
 * Click listener that forwards a tap to the activity's submit, which posts the selected zones.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final AtyZone_ activity;
    SubmitClickListener(AtyZone_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.submit();
    }
}
