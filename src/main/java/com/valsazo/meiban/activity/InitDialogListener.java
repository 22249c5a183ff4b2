/*
 * Finishes the home activity held by the given InitHandler on any dialog button click, ignoring
 * which button it was.
 */
package com.valsazo.meiban.activity;

import android.content.DialogInterface;

class InitDialogListener implements DialogInterface.OnClickListener {
    final InitHandler handler;

    InitDialogListener (InitHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.activity.finish();
    }

}
