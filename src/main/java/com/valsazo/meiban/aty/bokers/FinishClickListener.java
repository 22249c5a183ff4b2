/*
 * Finishes the activity when the OK button of the dialog opened by showUploadSuccess is tapped.
 */
package com.valsazo.meiban.aty.bokers;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
    final AtyInputHouse activity;

    FinishClickListener(AtyInputHouse atyInputHouse) {
        this.activity = atyInputHouse;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
