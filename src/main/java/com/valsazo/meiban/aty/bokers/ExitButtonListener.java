/*
 * Passes a click on its view to goBack on the AtyInputHouse_ instance it holds, as
 * BackButtonListener does.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

class ExitButtonListener implements View.OnClickListener {
    final AtyInputHouse_ activity;

    ExitButtonListener(AtyInputHouse_ atyInputHouse_) {
        this.activity = atyInputHouse_;
    }

    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
