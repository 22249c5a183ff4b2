package com.valsazo.meiban.aty.fragment;

import android.view.View;

class RegisterFirstClickListener
    implements View.OnClickListener
{

    final FristRegisterFrg_ fragment;

    RegisterFirstClickListener(FristRegisterFrg_ context) {
        fragment = context;
    }

    @Override
    public void onClick(View view) {
        fragment.sendSmsCode();
    }



}
