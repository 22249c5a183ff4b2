/*
 * When the submit dialog is confirmed, starts the first save pass with submitHouse(true), so a
 * photo upload can follow.
 */
package com.valsazo.meiban.aty.bokers;

import android.content.DialogInterface;

class ConfirmSubmitListener implements DialogInterface.OnClickListener {
    final AtyInputHouse activity;

    ConfirmSubmitListener(AtyInputHouse atyInputHouse) {
        this.activity = atyInputHouse;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //确定之后
        activity.submitHouse(true);

    }
}
