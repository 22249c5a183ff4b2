/*
 * Routes every click to tosreashpage on the HomeFristFrag_ fragment held since construction,
 * passing the clicked view through.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class SearchPageClickListener
    implements View.OnClickListener
{

    final HomeFristFrag_ fragment;

    SearchPageClickListener(HomeFristFrag_ context) {
        fragment = context;
    }

    @Override
    public void onClick(View view) {
        fragment.tosreashpage(view);
    }

}
