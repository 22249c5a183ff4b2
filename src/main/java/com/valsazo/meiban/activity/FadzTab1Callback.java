package com.valsazo.meiban.activity;

import com.valsazo.meiban.aty.fragment.FadzActionCallback;

/**
 * Confirm returns the form to page 0.
 */
class FadzTab1Callback implements FadzActionCallback {

    final FadzActivity owner;

    FadzTab1Callback(FadzActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.showFragment(0);
    }
}
