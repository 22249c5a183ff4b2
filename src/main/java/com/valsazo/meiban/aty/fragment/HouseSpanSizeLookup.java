/*
 * Sets grid span sizes for the home fragment's list: with a span count of 2, item 0 fills a row
 * and the later items sit two per row.
 */
package com.valsazo.meiban.aty.fragment;

import android.support.v7.widget.GridLayoutManager;

class HouseSpanSizeLookup
    extends GridLayoutManager.SpanSizeLookup
{


    final HomeFristFrag fragment;
    final GridLayoutManager layoutManager;
    HouseSpanSizeLookup(HomeFristFrag context, GridLayoutManager manager) {
        super();
        fragment = context;
        layoutManager = manager;
    }

    // The first item spans the whole row.
    @Override
    public int getSpanSize(int i) {
        return i == 0?layoutManager.getSpanCount():1;
    }

}
