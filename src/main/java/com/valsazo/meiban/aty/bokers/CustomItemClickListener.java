package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Forwards a tap as onItemClick with the position fixed at bind time. It relies on itemCallback
 * being non-null when bound.
 */
class CustomItemClickListener implements View.OnClickListener {
    final CustomListAdapter adapter;
    final CustomViewHolder holder;
    final int position;
    CustomItemClickListener(CustomListAdapter adapter, CustomViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.activity.itemCallback.onItemClick(this.holder.itemView, this.position);
    }
}
