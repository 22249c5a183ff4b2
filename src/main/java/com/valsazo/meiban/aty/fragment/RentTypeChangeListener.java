/*
 * Stores the radio choice as the string whetherValue: "0" for R.id.no, "1" for any other id,
 * including -1 when the group is cleared.
 */
package com.valsazo.meiban.aty.fragment;

import android.widget.RadioGroup;

import com.valsazo.meiban.R;

class RentTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    final InputHouseFrag2 owner;

    RentTypeChangeListener(InputHouseFrag2 container) {
        owner = container;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.no) {
            owner.whetherValue = "0";
        } else {
            owner.whetherValue = "1";
        }
    }
}
