/*
 * Forwards a long press on a grid cell to the adapter's pick listener with the cell's item view
 * and position; returning false leaves it unconsumed.
 */
package com.valsazo.meiban.views.adapters;

import android.view.View;

class PicLongClickListener implements View.OnLongClickListener{
    final PicGridAdapter adapter;
    final PicViewHolder holder;
    final int position;

    PicLongClickListener(PicGridAdapter adapter,PicViewHolder holder,int position){
        this.adapter=adapter;
        this.holder=holder;
        this.position=position;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.pickListener.onItemLongClick(holder.itemView, position);
        return false;
    }
}
