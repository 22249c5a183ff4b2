/*
 * Click listener for the follow dialog's dismiss button; it closes detail.dialog without sending
 * anything.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

class FollowDismissListener implements View.OnClickListener {

    final CustomerDetailActivity detail;

    FollowDismissListener(CustomerDetailActivity detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        detail.dialog.dismiss();

    }
}
