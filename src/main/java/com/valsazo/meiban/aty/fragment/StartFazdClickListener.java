/*
 * Starts AtyFazd_ with no extras on every click, using the home fragment's activity as context.
 */
package com.valsazo.meiban.aty.fragment;

import android.content.Intent;
import android.view.View;

import com.valsazo.meiban.activity.AtyFazd_;

class StartFazdClickListener
    implements View.OnClickListener
{

    final HomeFristFrag fragment;

    StartFazdClickListener(HomeFristFrag context) {
        fragment = context;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), AtyFazd_.class));
    }

}
