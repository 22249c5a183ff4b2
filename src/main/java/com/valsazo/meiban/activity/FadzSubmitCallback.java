package com.valsazo.meiban.activity;

import com.valsazo.meiban.aty.fragment.FadzFrg3DoneCallback;

/**
 * Dismiss triggers submission of the whole form.
 */
class FadzSubmitCallback implements FadzFrg3DoneCallback {

    final FadzActivity owner;

    FadzSubmitCallback(FadzActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.submitForm();
    }
}
