/*
 * Forwards every click to citylocation on the HomeFristFrag_ fragment it holds.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class CityLocationClickListener
    implements View.OnClickListener
{

    final HomeFristFrag_ fragment;

    CityLocationClickListener(HomeFristFrag_ context) {
        fragment = context;
    }

    @Override
    public void onClick(View view) {
        fragment.citylocation();
    }

}
