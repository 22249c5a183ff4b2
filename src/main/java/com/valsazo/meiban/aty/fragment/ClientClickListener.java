/*
 * Opens AtyClient_ from the home fragment and sets the intent's "data" extra to "custom" for
 * btnhome7 or "house" for btnhome8.
 */
package com.valsazo.meiban.aty.fragment;

import android.content.Intent;
import android.view.View;

import com.valsazo.meiban.R;
import com.valsazo.meiban.activity.AtyClient_;

class ClientClickListener
    implements View.OnClickListener
{

    final HomeFristFrag fragment;

    ClientClickListener(HomeFristFrag context) {
        fragment = context;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(),AtyClient_.class);
        switch (view.getId()){
            case R.id.btnhome7:
                intent.putExtra("data","custom");
                break;
            case R.id.btnhome8:
                intent.putExtra("data","house");
                break;
            // Any other view still starts AtyClient_, only without a "data" extra.
            default:
                break;
        }
        fragment.startActivity( intent );

    }

}
