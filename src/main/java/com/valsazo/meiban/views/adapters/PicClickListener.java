/*
 * Forwards a tap on a grid cell to the adapter's pick listener with the cell's item view and
 * position; it is attached only when that listener is set.
 */
package com.valsazo.meiban.views.adapters;

import android.view.View;

class PicClickListener implements View.OnClickListener{

    final PicGridAdapter adapter;
    final PicViewHolder holder;
    final int position;


    PicClickListener(PicGridAdapter adapter, PicViewHolder holder, int position){
        this.adapter=adapter;
        this.holder=holder;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        adapter.pickListener.onItemClick(holder.itemView, position);
    }
}
