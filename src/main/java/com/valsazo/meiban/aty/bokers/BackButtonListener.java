/*
 * Passes a click on its view to goBack on the AtyInputHouse_ instance it was built with.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final AtyInputHouse_ activity;

    BackButtonListener(AtyInputHouse_ atyInputHouse_) {
        this.activity = atyInputHouse_;
    }

    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
