/*
 * Maps the five home category buttons to house-type codes and passes each code to the fragment's
 * houseTypeListener. Clicks from other views are ignored.
 */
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
        // btnhome1 to btnhome5 send "xzl", "lhbg", "gw", "yq" and "sp" in that order.
        // houseTypeListener is called without a null check, so it must be set before these buttons
        // can be clicked.
        switch(view.getId()){
            case R.id.btnhome1:
                fragment.houseTypeListener.onHouseType("xzl");
                break;
            case R.id.btnhome2:
                fragment.houseTypeListener.onHouseType("lhbg");
                break;
            case R.id.btnhome3:
                fragment.houseTypeListener.onHouseType("gw");
                break;
            case R.id.btnhome4:
                fragment.houseTypeListener.onHouseType("yq");
                break;
            case R.id.btnhome5:
                fragment.houseTypeListener.onHouseType("sp");
                break;
            default:
                break;
        }
    }

}
