/*
 * Sends a click on the custom input form's submit view to submit on the AtyInputCustom_ activity
 * it was built with.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

class CustomInputSubmitClickListener implements View.OnClickListener {
    final AtyInputCustom_ activity;

    CustomInputSubmitClickListener(AtyInputCustom_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.submit();
    }
}
