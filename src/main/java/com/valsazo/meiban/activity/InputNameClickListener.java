/*
 * Handles the confirm button of SelectListActivity's name dialog: stores the typed text as
 * projectName, clears isProject, and returns the text with isxm false, using the activity's
 * dataType as the result code, before finishing.
 */
package com.valsazo.meiban.activity;

import android.content.DialogInterface;
import android.content.Intent;

class InputNameClickListener implements DialogInterface.OnClickListener {

    final SelectListActivity activity;
    InputNameClickListener(SelectListActivity selectListActivity) {
        activity = selectListActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.projectName = activity.inputEdit.getText().toString();
        dialog.dismiss();
        activity.isProject = false;
        Intent intent = new Intent();
        intent.putExtra("data", activity.projectName);
        intent.putExtra("isxm", activity.isProject);
        activity.setResult(activity.dataType, intent);
        activity.finish();
    }
}
