/*
 * Forwards a click to goBack on the AtyListUtil_ it was built with.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class ListUtilBackClickListener implements View.OnClickListener {

    final AtyListUtil_ activity;

    ListUtilBackClickListener(AtyListUtil_ listUtil) {
        activity = listUtil;
    }
    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
