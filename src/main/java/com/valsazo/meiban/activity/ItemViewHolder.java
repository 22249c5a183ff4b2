/*
 * Caches a row's image and title views so ItemAdapter can refill recycled rows without looking
 * them up.
 */
package com.valsazo.meiban.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {
    ImageView image;
    TextView title;
    final ItemAdapter adapter;

    ItemViewHolder(ItemAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
