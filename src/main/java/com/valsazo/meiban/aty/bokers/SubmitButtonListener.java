/*
 * Opens the submit confirmation dialog on click; nothing is sent until that dialog is confirmed.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

class SubmitButtonListener implements View.OnClickListener {
    final AtyInputHouse_ activity;

    SubmitButtonListener(AtyInputHouse_ atyInputHouse_) {
        this.activity = atyInputHouse_;
    }

    @Override
    public void onClick(View v) {
        activity.showSubmitDialog();
    }
}
