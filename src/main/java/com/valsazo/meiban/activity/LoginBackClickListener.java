/*
 * Routes every click to goBack on the AtyLogin_ given at construction, ignoring which view was
 * clicked.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class LoginBackClickListener implements View.OnClickListener {

    final AtyLogin_ activity;

    LoginBackClickListener(AtyLogin_ login) {
        activity = login;
    }
    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
