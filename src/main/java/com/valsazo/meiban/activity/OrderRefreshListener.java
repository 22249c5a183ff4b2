package com.valsazo.meiban.activity;

class OrderRefreshListener implements android.support.v4.widget.cm {

    final OrderListActivity activity;

    OrderRefreshListener(OrderListActivity orderListActivity) {
        activity = orderListActivity;
    }

    @Override
    public void a() {
        activity.loadOrders();
    }
}
