/*
 * Keeps selectedZones in step with the label strip. When a label is removed, every selected zone
 * whose name equals the label's text is dropped. Matching is by name, not position, so two picked
 * zones with the same name are both removed.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

import bokerDb.Zone;

import com.dpizarro.autolabel.library.Label;
import com.dpizarro.autolabel.library.AutoLabelUI;

import java.util.Iterator;

class ZoneRemoveListener implements AutoLabelUI.OnRemoveLabelListener {
    final AtyZone activity;
    ZoneRemoveListener(AtyZone activity) {
        this.activity = activity;
    }

    @Override
    public void onRemoveLabel(View view, int position) {
        Iterator<Zone> iterator = activity.selectedZones.iterator();
        while (iterator.hasNext()) {
            Zone zone = iterator.next();
            // The removed view is cast to Label so its text can be compared with each zone name.
            if (zone.getZonemc().equals(((Label) view).getText().toString())) {
                iterator.remove();
            }
        }
    }
}
