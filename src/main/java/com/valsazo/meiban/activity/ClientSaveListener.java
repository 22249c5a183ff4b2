package com.valsazo.meiban.activity;

import android.view.View;

/**
 * Forwards every click to the activity's sendSmsCode.
 */
class ClientSaveListener implements View.OnClickListener {

    final AtyClient_ activity;

    ClientSaveListener(AtyClient_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sendSmsCode();
    }
}
