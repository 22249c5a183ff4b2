/*
 * Each click calls showFindFragment through the static LoginActivity.instance, which must already
 * be set when the button is pressed.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

import com.valsazo.meiban.activity.LoginActivity;

class SigninForgetClickListener
    implements View.OnClickListener
{

    final FristSigninFrg fragment;

    SigninForgetClickListener(FristSigninFrg context) {
        fragment = context;
    }

    @Override
    public void onClick(View view) {
        LoginActivity.instance.showFindFragment();
    }

}
