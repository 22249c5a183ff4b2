/*
 * Sets sex to "0" when the sir button is checked and to "1" for any other id, including -1 when
 * the group is cleared.
 */
package com.valsazo.meiban.aty.bokers;

import android.widget.RadioGroup;

import com.valsazo.meiban.R;

class SexCheckListener implements RadioGroup.OnCheckedChangeListener {
    final CustomerEditAty activity;

    SexCheckListener(CustomerEditAty activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.sir) {
            this.activity.sex = "0";
        } else {
            this.activity.sex = "1";
        }
    }
}
