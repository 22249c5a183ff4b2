/*
 * Ends the identity screen once the audit is accepted: the dialog button sets result code 2 with a
 * boolean "data" extra of true, then finishes the activity.
 */
package com.valsazo.meiban.aty.bokers;

import android.content.DialogInterface;
import android.content.Intent;

class ExamineDoneListener implements DialogInterface.OnClickListener {

    final ExamineResultCallback callback;

    ExamineDoneListener(ExamineResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent result = new Intent();
        result.putExtra("data", true);
        // The activity is reached through the callback's handler, the same IdentityExamActivity
        // that started the upload.
        callback.handler.activity.setResult(2, result);
        callback.handler.activity.finish();
    }
}
