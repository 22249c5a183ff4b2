/*
 * Shows a long toast with a fixed under-development notice on every click, using the home
 * fragment's activity as context.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;
import android.widget.Toast;

class DevelopingClickListener
    implements View.OnClickListener
{

    final HomeFristFrag fragment;


    DevelopingClickListener(HomeFristFrag context) {
        fragment = context;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(fragment.getActivity(),"开发中，敬请期待", Toast.LENGTH_LONG).show();
    }

}
