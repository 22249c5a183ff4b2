package com.valsazo.meiban.aty.bokers;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh restarts paging from the first page.
 */
class CustomRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CustomerListActivity activity;
    CustomRefreshListener(CustomerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The offset is reset and the list cleared (and the adapter told) before loading, so new
        // results are not appended to stale rows.
        activity.pageOffset = 0;
        activity.customers.clear();
        activity.customerAdapter.notifyDataSetChanged();
        activity.loadCustomers();
    }
}
