/*
 * Turns on the swipe spinner when posted by showRefreshing.
 */
package com.valsazo.meiban.activity;

class OrderRefreshRunnable implements Runnable {

    final OrderListActivity activity;

    OrderRefreshRunnable(OrderListActivity orderListActivity) {
        activity = orderListActivity;
    }

    @Override
    public void run() {
        activity.swipeRefresh.setRefreshing(true);
    }
}
