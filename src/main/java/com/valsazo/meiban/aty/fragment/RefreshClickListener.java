package com.valsazo.meiban.aty.fragment;

import android.view.View;

class RefreshClickListener
    implements View.OnClickListener
{

    final HomeFristFrag_ fragment;

    RefreshClickListener(HomeFristFrag_ context) {
        fragment = context;
    }

    @Override
    public void onClick(View view) {
        fragment.tosreashpage(view);
    }

}
