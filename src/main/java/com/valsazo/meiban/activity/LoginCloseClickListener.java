/*
 * Routes every click to closeScreen on the AtyLogin_ given at construction, ignoring which view
 * was clicked.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class LoginCloseClickListener implements View.OnClickListener {

    final AtyLogin_ activity;

    LoginCloseClickListener(AtyLogin_ login) {
        activity = login;
    }
    @Override
    public void onClick(View v) {
        activity.closeScreen();
    }
}
