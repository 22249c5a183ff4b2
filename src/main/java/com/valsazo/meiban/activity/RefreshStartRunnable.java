/*
 * Turns on the refresh spinner; startRefresh posts it to the refresh layout's queue instead of
 * calling it directly.
 */
package com.valsazo.meiban.activity;

class RefreshStartRunnable implements Runnable {
    final HouseListActivityBase activity;

    RefreshStartRunnable(HouseListActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.swipeRefresh.setRefreshing(true);
    }
}
