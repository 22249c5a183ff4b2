/*
 * Positive-button handler of the delete dialog: it keeps the endpoint, list position and request
 * body chosen by confirmDelete and sends the delete request when pressed.
 */
package com.valsazo.meiban.activity;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final HouseListActivityBase activity;
    final String params;
    final int position;
    final String url;

    DeleteConfirmListener(HouseListActivityBase activity, String url, int position, String params) {
        this.activity = activity;
        this.url = url;
        this.position = position;
        this.params = params;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The reply goes to DeleteResultCallback, which reads the activity and position back
        // through this listener.
        activity.requestClient.addReturnQueue(activity, url, new DeleteResultCallback(this), params, activity.deleteTag);
    }
}
