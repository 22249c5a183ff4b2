/*
 * Sets pzYes from the radio group: false only for R.id.pzno, true for any other id, including -1
 * when the selection is cleared.
 */
package com.valsazo.meiban.aty.fragment;

import android.widget.RadioGroup;

import com.valsazo.meiban.R;

class OwnershipChangeListener implements RadioGroup.OnCheckedChangeListener {
    final InputHouseFrag2 owner;

    OwnershipChangeListener(InputHouseFrag2 container) {
        owner = container;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.pzno)
            owner.pzYes = false;
        else
            owner.pzYes = true;
    }
}
