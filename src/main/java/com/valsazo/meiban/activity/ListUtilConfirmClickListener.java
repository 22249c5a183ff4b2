/*
 * Forwards a click to finishWithSelection on the AtyListUtil_ it was built with.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class ListUtilConfirmClickListener implements View.OnClickListener {

    final AtyListUtil_ activity;

    ListUtilConfirmClickListener(AtyListUtil_ listUtil) {
        activity = listUtil;
    }
    @Override
    public void onClick(View v) {
        activity.finishWithSelection();
    }
}
