/*
 * Runs on the thread that created it, the activity's thread, since it is a field initializer
 * there. On any message it ends the loading state by closing the progress dialog and telling the
 * grid adapter the path list changed.
 */
package com.valsazo.meiban.activity;

import android.os.Handler;
import android.os.Message;

class AlbumLoadHandler extends Handler {
    final AlbumActivity activity;

    AlbumLoadHandler(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.progressDialog.dismiss();
        activity.pictureAdapter.notifyDataSetChanged();
    }
}
