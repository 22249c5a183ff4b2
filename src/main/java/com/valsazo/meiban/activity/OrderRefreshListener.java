/*
 * Reloads the order list when the user pulls down on the swipe layout.
 */
package com.valsazo.meiban.activity;

class OrderRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {

    final OrderListActivity activity;

    OrderRefreshListener(OrderListActivity orderListActivity) {
        activity = orderListActivity;
    }

    @Override
    public void onRefresh() {
        activity.loadOrders();
    }
}
