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
                fragment.il.onCategorySelected("xzl");
                break;
            case R.id.btnhome2:
                fragment.il.onCategorySelected("lhbg");
                break;
            case R.id.btnhome3:
                fragment.il.onCategorySelected("gw");
                break;
            case R.id.btnhome4:
                fragment.il.onCategorySelected("yq");
                break;
            case R.id.btnhome5:
                fragment.il.onCategorySelected("sp");
                break;
            default:
                break;
        }
    }

}
