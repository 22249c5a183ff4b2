package com.valsazo.meiban.activity;

import com.valsazo.meiban.aty.fragment.OnRetryListener;

/**
 * Retry returns the form to page 1.
 */
class FadzTab2Callback implements OnRetryListener {

    final FadzActivity owner;

    FadzTab2Callback(FadzActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onRetry() {
        owner.showFragment(1);
    }
}
