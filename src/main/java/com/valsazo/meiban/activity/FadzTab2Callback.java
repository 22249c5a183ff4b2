/*
 * Connects the last page's previous action to showFragment(1), which moves the highlight back to
 * the middle tab.
 */
package com.valsazo.meiban.activity;

import com.valsazo.meiban.aty.fragment.FadzFrg3PreviousCallback;

/**
 * Previous returns the form to page 1.
 */
class FadzTab2Callback implements FadzFrg3PreviousCallback {

    final FadzActivity owner;

    FadzTab2Callback(FadzActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onPrevious() {
        owner.showFragment(1);
    }
}
