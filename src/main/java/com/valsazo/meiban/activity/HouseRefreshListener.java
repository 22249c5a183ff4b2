/*
 * Pull-to-refresh handler that starts over: page back to 0, request body and both lists emptied,
 * then a fresh request.
 */
package com.valsazo.meiban.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class HouseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final HouseListActivityBase activity;

    HouseRefreshListener(HouseListActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 0;
        activity.clearHouses();
        activity.requestHouses();
    }
}
