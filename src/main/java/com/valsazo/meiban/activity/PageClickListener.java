package com.valsazo.meiban.activity;

import android.view.View;

class PageClickListener implements View.OnClickListener {

    final AtyHomePage_ page;

    PageClickListener(AtyHomePage_ page){
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // Any click on the bound view calls goBack on the page.
        page.goBack();
    }
}
