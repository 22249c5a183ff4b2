package com.valsazo.meiban.activity;

import com.valsazo.meiban.aty.fragment.FadzFrg3ActionCallback;

/**
 * Retry returns the form to page 1.
 */
class FadzTab2Callback implements FadzFrg3ActionCallback {

    final FadzActivity owner;

    FadzTab2Callback(FadzActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onRetry() {
        owner.showFragment(1);
    }
}
