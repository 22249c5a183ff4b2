/*
 * Connects the middle page's previous action to showFragment(0), which also moves the tab
 * highlight back to the left tab.
 */
package com.valsazo.meiban.activity;

import com.valsazo.meiban.aty.fragment.FadzPreviousCallback;

/**
 * Previous returns the form to page 0.
 */
class FadzTab1Callback implements FadzPreviousCallback {

    final FadzActivity owner;

    FadzTab1Callback(FadzActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onPrevious() {
        owner.showFragment(0);
    }
}
