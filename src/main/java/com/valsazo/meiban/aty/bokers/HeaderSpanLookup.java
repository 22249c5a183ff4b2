package com.valsazo.meiban.aty.bokers;

import android.support.v7.widget.GridLayoutManager;

/**
 * Gives position 0 a span of manager.getSpanCount() and every other cell a span of one.
 */
class HeaderSpanLookup extends GridLayoutManager.SpanSizeLookup {
    final BrokerHomeAty outer;
    final GridLayoutManager manager;

    HeaderSpanLookup(BrokerHomeAty outer, GridLayoutManager manager) {
        this.outer = outer;
        this.manager = manager;
    }

    @Override
    public int getSpanSize(int position) {
        return position == 0 ? this.manager.getSpanCount() : 1;
    }
}
