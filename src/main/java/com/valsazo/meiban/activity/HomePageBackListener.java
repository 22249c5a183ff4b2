/*
 * Forwards a click on the attached view to goBack on the AtyHomePage_ instance given at
 * construction.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class HomePageBackListener implements View.OnClickListener {

    final AtyHomePage_ page;

    HomePageBackListener(AtyHomePage_ page){
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.goBack();
    }
}
