package com.valsazo.meiban.aty.fragment;

import android.widget.RadioGroup;

class OwnershipChangeListener implements RadioGroup.OnCheckedChangeListener {
    final InputHouseFrag2 owner;

    OwnershipChangeListener(InputHouseFrag2 container) {
        owner = container;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only a checked id of exactly 0 sets pzYes false; every other id sets it true.
        if (checkedId == 0)
            owner.pzYes = false;
        else
            owner.pzYes = true;
    }
}
