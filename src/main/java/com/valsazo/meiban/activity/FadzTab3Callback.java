package com.valsazo.meiban.activity;

import com.valsazo.meiban.aty.fragment.FadzDoneCallback;

/**
 * Cancel moves the form on to page 2.
 */
class FadzTab3Callback implements FadzDoneCallback {

    final FadzActivity owner;

    FadzTab3Callback(FadzActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        owner.showFragment(2);
    }
}
