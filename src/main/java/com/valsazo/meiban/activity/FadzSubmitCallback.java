package com.valsazo.meiban.activity;

import com.valsazo.meiban.aty.fragment.OnDismissListener;

/**
 * Dismiss triggers submission of the whole form.
 */
class FadzSubmitCallback implements OnDismissListener {

    final FadzActivity owner;

    FadzSubmitCallback(FadzActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.submitForm();
    }
}
