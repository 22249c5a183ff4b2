package com.valsazo.meiban.aty.fragment;

import android.view.View;

class RegisterSecondClickListener
    implements View.OnClickListener
{

    final FristRegisterFrg_ fragment;

    RegisterSecondClickListener(FristRegisterFrg_ context) {
        fragment = context;
    }

    @Override
    public void onClick(View view) {
        fragment.validateRegister();
    }
}
