/*
 * Keeps IdentityExamActivity.documentTypeIndex equal to the spinner's selected position and falls
 * back to 0 when nothing is selected; ExamineSubmitHandler sends that index as sDocumentType.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {

    final IdentityExamActivity activity;

    SpinnerSelectListener(IdentityExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        activity.documentTypeIndex = pos;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        activity.documentTypeIndex = 0;
    }
}
