/*
 * Click handler that makes the picture screen return its chosen result by calling finishWithResult
 * on the AtyPicture_ it holds.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class PictureConfirmClickListener implements View.OnClickListener {
    final AtyPicture_ activity;
    PictureConfirmClickListener(AtyPicture_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.finishWithResult();
    }
}
