/*
 * Calls validateLogin on the FristSigninFrg_ fragment it holds whenever its view is clicked.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class SigninButtonClickListener
    implements View.OnClickListener
{

    final FristSigninFrg_ fragment;

    SigninButtonClickListener(FristSigninFrg_ context) {
        fragment = context;
    }

    @Override
    public void onClick(View view) {
        fragment.validateLogin();
    }
}
