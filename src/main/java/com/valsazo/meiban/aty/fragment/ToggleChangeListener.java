package com.valsazo.meiban.aty.fragment;

import android.widget.RadioGroup;

import com.valsazo.meiban.R;

class ToggleChangeListener implements RadioGroup.OnCheckedChangeListener {
    final InputHouseFrag2 owner;

    ToggleChangeListener(InputHouseFrag2 container) {
        owner = container;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.kzc)
            owner.availableRegistration = true;
        else
            owner.availableRegistration = false;
    }
}
