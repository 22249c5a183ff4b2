/*
 * Click listener that forwards each click to sendMessage on the CustomDtailAty_ it was built with.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

class SendMessageClickListener implements View.OnClickListener {

    final CustomDtailAty_ activity;

    SendMessageClickListener(CustomDtailAty_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendMessage();
    }
}
