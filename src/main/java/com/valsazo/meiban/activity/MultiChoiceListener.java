/*
 * Applies a check change in a multi-choice list to SelectListActivity's checkedStates and
 * remainingCount, then refreshes the tip text.
 */
package com.valsazo.meiban.activity;

import android.widget.CompoundButton;

class MultiChoiceListener implements CompoundButton.OnCheckedChangeListener {

    final SelectListAdapter adapter;
    final int position;

    MultiChoiceListener(SelectListAdapter selectListAdapter, int i) {
        adapter = selectListAdapter;
        position = i;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // With no picks left, a new check is undone at once rather than recorded.
            if (adapter.activity.remainingCount == 0) {
                buttonView.setChecked(false);
            } else {
                adapter.activity.checkedStates[position] = isChecked;
                adapter.activity.remainingCount--;
            }
        } else {
            adapter.activity.checkedStates[position] = isChecked;
            adapter.activity.remainingCount++;
        }
        // Runs for every change, including the undone one, so the tip is rewritten each time.
        adapter.activity.tipText.setText("可选择" + adapter.activity.remainingCount + "项");
    }
}
