/*
 * Maps the three status radio buttons to customerStatus codes: yx to "0", wx to "1" and zh to "2".
 * Any other checked id, including -1 when the group is cleared, leaves the current value
 * unchanged.
 */
package com.valsazo.meiban.aty.bokers;

import android.widget.RadioGroup;

import com.valsazo.meiban.R;

class CustomerStatusListener implements RadioGroup.OnCheckedChangeListener {
    final CustomerEditAty activity;

    CustomerStatusListener(CustomerEditAty activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.yx:
                this.activity.customerStatus = "0";
                break;
            case R.id.wx:
                this.activity.customerStatus = "1";
                break;
            case R.id.zh:
                this.activity.customerStatus = "2";
                break;
            default:
                break;
        }
    }
}
