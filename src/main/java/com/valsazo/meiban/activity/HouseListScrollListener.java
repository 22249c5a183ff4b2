/*
 * Drives paging of the full list: onScrolled records the last visible row, and
 * onScrollStateChanged requests the next page when scrolling stops there. In favorites mode both
 * do nothing.
 */
package com.valsazo.meiban.activity;

import android.support.v7.widget.RecyclerView;

class HouseListScrollListener extends RecyclerView.OnScrollListener {
    final HouseListActivityBase activity;

    HouseListScrollListener(HouseListActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // With 20 rows loaded, stopping while position 19 is visible gives 19 + 1 == 20, so more
        // rows are requested.
        if (!activity.listType.equals("favorites")) {
            // The next page loads only when scrolling stops on the last row.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && activity.lastVisiblePosition + 1 == activity.adapter.getItemCount()) {
                // requestHouses leaves page and the lists as they are, so the reply is appended
                // after the current rows.
                activity.swipeRefresh.setRefreshing(true);
                activity.requestHouses();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!activity.listType.equals("favorites")) {
            activity.lastVisiblePosition = activity.layoutManager.findLastVisibleItemPosition();
        }
    }
}
