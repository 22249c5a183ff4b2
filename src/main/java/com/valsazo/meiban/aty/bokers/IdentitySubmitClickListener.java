package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Forwards a click to AtyExamine_.submit and holds the activity reference.
 */
class IdentitySubmitClickListener implements View.OnClickListener {
    final AtyExamine_ activity;

    IdentitySubmitClickListener(AtyExamine_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.submit();
    }
}
