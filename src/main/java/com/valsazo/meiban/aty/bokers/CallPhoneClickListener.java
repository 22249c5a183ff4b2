/*
 * Click listener that forwards each click to callPhone on the CustomDtailAty_ it was built with.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

class CallPhoneClickListener implements View.OnClickListener {

    final CustomDtailAty_ activity;

    CallPhoneClickListener(CustomDtailAty_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.callPhone();
    }
}
