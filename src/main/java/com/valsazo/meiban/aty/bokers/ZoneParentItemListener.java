package com.valsazo.meiban.aty.bokers;

import android.view.View;

import bokerDb.Zone;
import bokerDb.ZoneDao;

import com.valsazo.meiban.aty.listeners.OnItemHoverListener;

import java.util.List;

/**
 * Tapping a parent loads its children and moves the highlight.
 */
class ZoneParentItemListener implements OnItemHoverListener {
    final AtyZone activity;
    ZoneParentItemListener(AtyZone activity) {
        this.activity = activity;
    }

    @Override
    public void onItemEnter(View view, int position) {
        Zone z = this.activity.parentZones.get(position);
        List<Zone> children = this.activity.zoneDao.queryBuilder().where(ZoneDao.Properties.Fatherbh.eq(z.getZonebh())).list();
        this.activity.copyZones(this.activity.childZones, children);
        // Both adapters are notified: the parent for the highlight, the child for the new rows.
        this.activity.selectedParentIndex = position;
        this.activity.parentAdapter.notifyDataSetChanged();
        this.activity.childAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemExit(View view, int position) {

    }
}
