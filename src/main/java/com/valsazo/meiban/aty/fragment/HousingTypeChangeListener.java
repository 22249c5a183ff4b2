/*
 * Keeps lhYes and the visibility of optionRow in step with the radio group: only R.id.lhno clears
 * the flag and hides the row, while any other id, including -1 when the group is cleared, sets it
 * and shows the row.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;
import android.widget.RadioGroup;

import com.valsazo.meiban.R;

class HousingTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    final InputHouseFrag2 owner;

    HousingTypeChangeListener(InputHouseFrag2 container) {
        owner = container;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.lhno) {
            owner.lhYes = false;
            owner.optionRow.setVisibility(View.GONE);
        } else {
            owner.lhYes = true;
            owner.optionRow.setVisibility(View.VISIBLE);
        }
    }
}
