/*
 * Handles the exit button of the exit dialog by finishing the activity; the entered data is not
 * submitted.
 */
package com.valsazo.meiban.aty.bokers;

import android.content.DialogInterface;

class ConfirmExitListener implements DialogInterface.OnClickListener {
    final AtyInputHouse activity;

    ConfirmExitListener(AtyInputHouse atyInputHouse) {
        this.activity = atyInputHouse;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
