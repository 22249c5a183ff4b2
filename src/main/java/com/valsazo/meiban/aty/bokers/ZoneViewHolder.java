/*
 * Holds one zone row inflated from adapter_zone_1, with its single text view found once by id.
 * ZoneListAdapter.bindZone sets its text, its colour and the row background.
 */
package com.valsazo.meiban.aty.bokers;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valsazo.meiban.R;

class ZoneViewHolder extends RecyclerView.ViewHolder {
    final AtyZone activity;
    TextView textView;
    public ZoneViewHolder(AtyZone activity, View convertView) {
        super(convertView);
        this.activity = activity;
        this.textView = (TextView) convertView.findViewById(R.id.tv);
    }
}
