/*
 * Negative-button handler of the delete dialog that only closes it; nothing is sent and the list
 * is untouched.
 */
package com.valsazo.meiban.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final HouseListActivityBase activity;

    DialogDismissListener(HouseListActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
