/*
 * Routes every click to sendSmsCode on the FristRegisterFrg_ fragment given at construction; the
 * clicked view is not used.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class RegisterSmsClickListener
    implements View.OnClickListener
{

    final FristRegisterFrg_ fragment;

    RegisterSmsClickListener(FristRegisterFrg_ context) {
        fragment = context;
    }

    @Override
    public void onClick(View view) {
        fragment.sendSmsCode();
    }



}
