/*
 * Forwards a long press on a house row to the adapter's long-press listener with the row's item
 * view and data index; returning false leaves the long press unconsumed.
 */
package com.valsazo.meiban.views.adapters;

import android.view.View;

class HouseLongClickListener implements View.OnLongClickListener{
    final HouseListAdapter adapter;
    final HouseViewHolder holder;
    final int position;

    HouseLongClickListener(HouseListAdapter adapter, HouseViewHolder holder, int position){
        this.adapter=adapter;
        this.holder=holder;
        this.position=position;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.longClickListener.onItemLongClick(holder.itemView, position);
        return false;
    }
}
