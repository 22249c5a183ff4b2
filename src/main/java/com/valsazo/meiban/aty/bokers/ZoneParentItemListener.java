/*
 * Handles taps on the parent zone list. It loads into childZones every zone whose father number
 * equals the tapped zone's number and records the tapped row as selectedParentIndex. It then
 * notifies both adapters, the parent one so the highlight moves and the child one so the new zones
 * appear.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

import bokerDb.Zone;
import bokerDb.ZoneDao;

import com.valsazo.meiban.aty.listeners.OnItemTapListener;

import java.util.List;

class ZoneParentItemListener implements OnItemTapListener {
    final AtyZone activity;
    ZoneParentItemListener(AtyZone activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Zone z = this.activity.parentZones.get(position);
        List<Zone> children = this.activity.zoneDao.queryBuilder().where(ZoneDao.Properties.Fatherbh.eq(z.getZonebh())).list();
        this.activity.copyZones(this.activity.childZones, children);
        this.activity.selectedParentIndex = position;
        this.activity.parentAdapter.notifyDataSetChanged();
        this.activity.childAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
