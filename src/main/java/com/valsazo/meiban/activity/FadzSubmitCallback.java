/*
 * Connects the last page's submit action to FadzActivity.submitForm, which shows the HUD, gathers
 * all three pages and posts them.
 */
package com.valsazo.meiban.activity;

import com.valsazo.meiban.aty.fragment.FadzFrg3SubmitCallback;

/**
 * Submit triggers submission of the whole form.
 */
class FadzSubmitCallback implements FadzFrg3SubmitCallback {

    final FadzActivity owner;

    FadzSubmitCallback(FadzActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSubmit() {
        owner.submitForm();
    }
}
