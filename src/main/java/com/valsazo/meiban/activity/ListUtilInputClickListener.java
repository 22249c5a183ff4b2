/*
 * Forwards a click to showInputDialog on the AtyListUtil_ it was built with.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class ListUtilInputClickListener implements View.OnClickListener {

    final AtyListUtil_ activity;

    ListUtilInputClickListener(AtyListUtil_ listUtil) {
        activity = listUtil;
    }
    @Override
    public void onClick(View v) {
        activity.showInputDialog();
    }
}
