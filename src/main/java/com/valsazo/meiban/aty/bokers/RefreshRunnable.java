/*
 * Runnable that turns on the customer list's swipe refresh indicator. It only changes the
 * indicator and does not load data.
 */
package com.valsazo.meiban.aty.bokers;

class RefreshRunnable implements Runnable {
    final CustomerListActivity activity;
    RefreshRunnable(CustomerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshLayout.setRefreshing(true);
    }
}
