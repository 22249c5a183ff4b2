package com.valsazo.meiban.aty.bokers;

import android.support.v7.widget.RecyclerView;

/**
 * Starts loading the next page when scrolling stops at the list's end.
 */
class CustomScrollListener extends RecyclerView.OnScrollListener{
    final CustomerListActivity activity;
    CustomScrollListener(CustomerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // lastVisibleItem is refreshed on every scroll. For example, with 20 items, a value of 19
        // triggers a load once the list is idle.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && activity.lastVisibleItem + 1 == activity.customerAdapter.getItemCount()) {
            this.activity.refreshLayout.setRefreshing(true);
            this.activity.loadCustomers();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.activity.lastVisibleItem = activity.layoutManager.findLastVisibleItemPosition();
    }
}
