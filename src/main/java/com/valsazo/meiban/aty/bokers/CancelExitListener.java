/*
 * Handles the cancel button of the exit dialog by dismissing it, so the activity and its entered
 * data stay.
 */
package com.valsazo.meiban.aty.bokers;

import android.content.DialogInterface;

class CancelExitListener implements DialogInterface.OnClickListener {
    final AtyInputHouse activity;

    CancelExitListener(AtyInputHouse atyInputHouse) {
        this.activity = atyInputHouse;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
