package com.valsazo.meiban.aty.fragment;

import android.widget.RadioGroup;

class ToggleChangeListener implements RadioGroup.OnCheckedChangeListener {
    final InputHouseFrag2 owner;

    ToggleChangeListener(InputHouseFrag2 container) {
        owner = container;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only a checked id of exactly 0 sets availableRegistration true; every other id sets it
        // false.
        if (checkedId == 0)
            owner.availableRegistration = true;
        else
            owner.availableRegistration = false;
    }
}
