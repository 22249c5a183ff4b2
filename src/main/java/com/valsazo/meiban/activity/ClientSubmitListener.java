/*
 * Keeps the AtyClient_ passed in at construction for as long as it is held, so any view it is
 * attached to triggers submission.
 */
package com.valsazo.meiban.activity;

import android.view.View;

/**
 * Forwards every click to the activity's checkNameAndSubmit.
 */
class ClientSubmitListener implements View.OnClickListener {

    final AtyClient_ activity;

    ClientSubmitListener(AtyClient_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.checkNameAndSubmit();
    }
}
