/*
 * Keeps the AtyClient_ passed in at construction for as long as it is held, and ignores which view
 * was clicked.
 */
package com.valsazo.meiban.activity;

import android.view.View;

/**
 * Forwards every click to the activity's sendSmsCode.
 */
class ClientSmsCodeListener implements View.OnClickListener {

    final AtyClient_ activity;

    ClientSmsCodeListener(AtyClient_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sendSmsCode();
    }
}
