/*
 * On every click, shows DialogUtil's call dialog over the host activity. It passes the
 * customs_service string resource and an empty string.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

import com.valsazo.meiban.R;
import com.valsazo.meiban.util.DialogUtil;

class CustomServiceClickListener
    implements View.OnClickListener
{

    final HomeFristFrag fragment;

    CustomServiceClickListener(HomeFristFrag context) {
        fragment = context;
    }

    @Override
    public void onClick(View view) {
        DialogUtil.showCallDialog(fragment.getActivity() , fragment.getResources().getString(R.string.customs_service), "");

    }

}
