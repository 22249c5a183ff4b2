/*
 * Turns on the house fragment's refresh spinner each time it runs.
 */
package com.valsazo.meiban.aty.fragment;

class RefreshRunnable
    implements Runnable
{

    final HomeHouseFrag fragment;

    RefreshRunnable(HomeHouseFrag context) {
        fragment = context;
    }

    @Override
    public void run() {
        fragment.refreshLayout.setRefreshing(true);
    }

}
