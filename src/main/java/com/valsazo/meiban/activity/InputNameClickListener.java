package com.valsazo.meiban.activity;

import android.content.DialogInterface;
import android.content.Intent;

class InputNameClickListener implements DialogInterface.OnClickListener {

    final SelectListActivity activity;
    InputNameClickListener(SelectListActivity selectListActivity) {
        activity = selectListActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.projectName = activity.inputEdit.getText().toString();
        dialogInterface.dismiss();
        activity.isProject = false;
        Intent intent = new Intent();
        intent.putExtra("data", activity.projectName);
        intent.putExtra("isxm", activity.isProject);
        activity.setResult(activity.dataType, intent);
        activity.finish();
    }
}
