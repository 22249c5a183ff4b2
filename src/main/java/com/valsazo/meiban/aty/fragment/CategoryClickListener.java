package com.valsazo.meiban.aty.fragment;

import android.view.View;

import com.valsazo.meiban.R;

class CategoryClickListener
    implements View.OnClickListener
{

    final HomeFristFrag fragment;

    CategoryClickListener(HomeFristFrag context) {
        fragment = context;
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.btnhome1:
                fragment.activityListener.onCityName("xzl");
                break;
            case R.id.btnhome2:
                fragment.activityListener.onCityName("lhbg");
                break;
            case R.id.btnhome3:
                fragment.activityListener.onCityName("gw");
                break;
            case R.id.btnhome4:
                fragment.activityListener.onCityName("yq");
                break;
            case R.id.btnhome5:
                fragment.activityListener.onCityName("sp");
                break;
            default:
                break;
        }
    }

}
