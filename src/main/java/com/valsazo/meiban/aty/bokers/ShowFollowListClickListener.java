/*
 * Click listener that forwards each click to showFollowList on the CustomDtailAty_ it was built
 * with.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

class ShowFollowListClickListener implements View.OnClickListener {

    final CustomDtailAty_ activity;

    ShowFollowListClickListener(CustomDtailAty_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showFollowList();
    }
}
