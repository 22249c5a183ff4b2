/*
 * Click listener that bindZone sets on each zone row. The position is fixed when the row is bound,
 * and the listener is read from the adapter at tap time, so it is the parent or child handler the
 * adapter was built with.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

/**
 * Forwards every tap to the adapter's listener as onItemClick.
 */
class ZoneItemClickListener implements View.OnClickListener {
    final ZoneListAdapter adapter;
    final int position;
    ZoneItemClickListener(ZoneListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.listener.onItemClick(v, position);
    }
}
