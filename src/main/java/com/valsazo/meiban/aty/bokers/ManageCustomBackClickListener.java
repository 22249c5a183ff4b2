/*
 * Click listener that calls goBack on the given AtyManageCustom_ activity when its view is tapped.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

class ManageCustomBackClickListener implements View.OnClickListener {
    final AtyManageCustom_ activity;
    ManageCustomBackClickListener(AtyManageCustom_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.goBack();
    }
}
