package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Routes a long press to onItemLongClick, with the position fixed at bind time.
 */
class CustomItemLongClickListener implements View.OnLongClickListener {
    final CustomListAdapter adapter;
    final CustomViewHolder holder;
    final int position;
    CustomItemLongClickListener(CustomListAdapter adapter, CustomViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        this.adapter.activity.itemCallback.onItemLongClick(this.holder.itemView, this.position);
        // Returning false leaves the long press unconsumed, so the regular click can still fire on
        // release.
        return false;
    }
}
