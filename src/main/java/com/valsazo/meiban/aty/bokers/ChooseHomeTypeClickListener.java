/*
 * Forwards a click to chooseHomeType on the AtyInputCustom_ activity it was built with, keeping
 * that reference.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

class ChooseHomeTypeClickListener implements View.OnClickListener {
    final AtyInputCustom_ activity;

    ChooseHomeTypeClickListener(AtyInputCustom_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.chooseHomeType();
    }
}
