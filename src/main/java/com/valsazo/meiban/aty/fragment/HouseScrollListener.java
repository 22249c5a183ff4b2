/*
 * Loads further pages of the house list as the user scrolls. onScrolled records the last visible
 * position, and onScrollStateChanged compares it with the adapter's item count.
 */
package com.valsazo.meiban.aty.fragment;

import android.support.v7.widget.RecyclerView;

class HouseScrollListener
    extends RecyclerView.OnScrollListener
{

    final HomeHouseFrag fragment;
    HouseScrollListener(HomeHouseFrag context) {
        super();
        fragment = context;
    }

    // Loads the next page once scrolling stops at the last item.
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // With 20 items the count is 20, so loading fires only when position 19 was last visible
        // as scrolling settled. The spinner is turned on before loadPage(2).
        if(newState == RecyclerView.SCROLL_STATE_IDLE && fragment.lastVisiblePosition + 1 == fragment.houseAdapter.getItemCount())
        {
            fragment.refreshLayout.setRefreshing(true);
            fragment.loadPage(2);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The position is updated on every scroll step, so the idle check sees the final one.
        fragment.lastVisiblePosition = fragment.layoutManager.findLastVisibleItemPosition();
    }

}
