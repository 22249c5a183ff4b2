/*
 * Mirrors a radio group into InputHouseFrag2.availableRegistration: only R.id.kzc sets it true,
 * while any other id, including -1 after clearing, sets it false.
 */
package com.valsazo.meiban.aty.fragment;

import android.widget.RadioGroup;

import com.valsazo.meiban.R;

class RegistrationChangeListener implements RadioGroup.OnCheckedChangeListener {
    final InputHouseFrag2 owner;

    RegistrationChangeListener(InputHouseFrag2 container) {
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
