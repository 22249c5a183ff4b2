/*
 * Click handler that calls goBack on the AtyPicture_ it was created with; it holds no other state.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class PictureBackClickListener implements View.OnClickListener {
    final AtyPicture_ activity;
    PictureBackClickListener(AtyPicture_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.goBack();
    }
}
