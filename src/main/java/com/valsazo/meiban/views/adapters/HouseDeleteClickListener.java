/*
 * Binds one row position at construction and, on click, reports that view and position to the
 * adapter's itemListener, read at click time, so it must be set by then.
 */
package com.valsazo.meiban.views.adapters;

import android.view.View;

class HouseDeleteClickListener implements View.OnClickListener{
    final HouseListAdapter adapter;
    final int position;

    HouseDeleteClickListener(HouseListAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemListener.onItemClick(v, position);
    }
}
