/*
 * Click listener that forwards each click to showFollowDialog on the CustomDtailAty_ it was built
 * with.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

class ShowFollowDialogClickListener implements View.OnClickListener {

    final CustomDtailAty_ activity;

    ShowFollowDialogClickListener(CustomDtailAty_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showFollowDialog();
    }
}
