/*
 * Adapter used for both zone lists in AtyZone, over a List<Zone> that the activity owns and
 * refills in place. The tag sets its role: only the adapter whose tag equals the activity's
 * parentTag colours its rows, drawing the row at selectedParentIndex in the deep colour on white
 * and every other row black on listback. Each bind sets the row's name and a new click listener
 * with its position.
 */
package com.valsazo.meiban.aty.bokers;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import bokerDb.Zone;

import com.valsazo.meiban.R;
import com.valsazo.meiban.aty.listeners.OnItemTapListener;

import java.util.List;

class ZoneListAdapter extends RecyclerView.Adapter {
    final AtyZone activity;
    String tag = "";
    List<Zone> zones;
    OnItemTapListener listener;

    /**
     * The list is stored by reference, not copied, so changes the activity makes show up after
     * notifyDataSetChanged.
     */
    public ZoneListAdapter(AtyZone activity, List zones, OnItemTapListener listener, String tag) {
        this.activity = activity;
        this.zones = zones;
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public int getItemCount() {
        return zones.size();
    }

    public ZoneViewHolder createItemView(ViewGroup parent, int viewType) {
        View convertView = View.inflate(activity, R.layout.adapter_zone_1, null);
        return new ZoneViewHolder(activity, convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindZone((ZoneViewHolder) holder, position);
    }

    public void bindZone(ZoneViewHolder holder, int position) {
        holder.textView.setText(this.zones.get(position).getZonemc());
        // Child rows get no colour here, so they keep the colours from the layout.
        if (this.tag.equals(this.activity.parentTag)) {
            if (position == activity.selectedParentIndex) {
                holder.textView.setTextColor(this.activity.getResources().getColor(R.color.deep));
                holder.itemView.setBackgroundResource(R.color.white);
            } else {
                holder.textView.setTextColor(this.activity.getResources().getColor(R.color.black));
                holder.itemView.setBackgroundResource(R.color.listback);
            }
        }

        holder.itemView.setOnClickListener(new ZoneItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }
}
