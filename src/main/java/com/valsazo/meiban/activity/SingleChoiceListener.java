/*
 * Returns the tapped option to the caller: on any checked change it puts the option text and isxm
 * true into the result, uses dataType as the result code and finishes SelectListActivity.
 */
package com.valsazo.meiban.activity;

import android.content.Intent;
import android.widget.CompoundButton;

class SingleChoiceListener implements CompoundButton.OnCheckedChangeListener {

    final SelectListAdapter adapter;
    final int position;

    SingleChoiceListener(SelectListAdapter selectListAdapter, int i) {
        adapter = selectListAdapter;
        position = i;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intent intent = new Intent();
        intent.putExtra("data", adapter.activity.options[position]);
        adapter.activity.isProject = true;
        intent.putExtra("isxm", adapter.activity.isProject);
        adapter.activity.setResult(adapter.activity.dataType, intent);
        adapter.activity.finish();
    }
}
