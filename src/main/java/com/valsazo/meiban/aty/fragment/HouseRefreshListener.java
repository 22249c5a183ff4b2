/*
 * On pull-to-refresh, empties the house list, resets pageOffset to 0 and calls loadPage(3), so
 * loading starts again from the first page.
 */
package com.valsazo.meiban.aty.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class HouseRefreshListener
    implements SwipeRefreshLayout.OnRefreshListener
{

    final HomeHouseFrag fragment;

    HouseRefreshListener(HomeHouseFrag context) {
        fragment = context;
    }

    @Override
    public void onRefresh() {
        fragment.houses.clear();
        fragment. pageOffset = 0;
        fragment.loadPage(3);
    }

}
