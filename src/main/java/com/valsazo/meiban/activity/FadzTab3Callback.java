package com.valsazo.meiban.activity;

import com.valsazo.meiban.aty.fragment.FadzNextCallback;

/**
 * Next moves the form on to page 2.
 */
class FadzTab3Callback implements FadzNextCallback {

    final FadzActivity owner;

    FadzTab3Callback(FadzActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onNext() {
        owner.showFragment(2);
    }
}
