/*
 * Updates the activity's upload progress dialog from message codes: 98 sets the photo upload
 * percentage, 97 moves to the data step, and 99 closes the dialog.
 */
package com.valsazo.meiban.aty.bokers;

import android.os.Handler;
import android.os.Message;

class UploadProgressHandler extends Handler {
    final AtyInputHouse activity;

    UploadProgressHandler(AtyInputHouse atyInputHouse) {
        this.activity = atyInputHouse;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 97:
                activity.uploadProgressDialog.setMessage("上传资料...");
                activity.uploadProgressDialog.setProgress(99);
                break;
            case 98:
                // A value of 100 is held at 99, so the bar fills completely only when message 99
                // closes the dialog.
                if (msg.arg1 == 100)
                    activity.uploadProgressDialog.setProgress(99);
                else
                    activity.uploadProgressDialog.setProgress(msg.arg1);
                activity.uploadProgressDialog.setMessage("上传图片...");
                break;
            case 99:
                // Sets the bar to 100 and then dismisses the dialog.
                activity.uploadProgressDialog.setProgress(100);
                activity.uploadProgressDialog.dismiss();
                break;
        }
    }
}
