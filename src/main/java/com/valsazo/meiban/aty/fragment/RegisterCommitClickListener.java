/*
 * Routes every click to validateRegister on the FristRegisterFrg_ fragment given at construction;
 * the clicked view is not used.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class RegisterCommitClickListener
    implements View.OnClickListener
{

    final FristRegisterFrg_ fragment;

    RegisterCommitClickListener(FristRegisterFrg_ context) {
        fragment = context;
    }

    @Override
    public void onClick(View view) {
        fragment.validateRegister();
    }
}
