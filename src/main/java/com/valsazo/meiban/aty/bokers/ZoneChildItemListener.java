/*
 * Handles taps on the child zone list. In "sqone" mode the tapped zone goes back to the caller as
 * the "data" extra with result code 12, and the screen closes. Otherwise the zone is added to
 * selectedZones and the label strip, up to three, with a toast for a repeat pick or for a fourth
 * pick.
 */
package com.valsazo.meiban.aty.bokers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import bokerDb.Zone;

import com.valsazo.meiban.aty.listeners.OnItemTapListener;

class ZoneChildItemListener implements OnItemTapListener {
    final AtyZone activity;
    ZoneChildItemListener(AtyZone activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A null flag takes the multi-selection, as its commit and label views stay visible.
        if ("sqone".equals(this.activity.flag)) {
            Intent data = new Intent();
            data.putExtra("data", this.activity.childZones.get(position));
            this.activity.setResult(12, data);
            this.activity.finish();
        } else {
            // The cap of three matches withMaxLabels(3) on the label strip, so the list and the
            // labels stop growing together.
            if (this.activity.selectedZones.size() < 3) {
                Zone zone = this.activity.childZones.get(position);
                boolean selected = false;
                for (Zone f : this.activity.selectedZones) {
                    // A repeat is found with Zone.equals against each stored zone. The check stops
                    // at the first match, so the toast shows once.
                    if (f.equals(zone)) {
                        selected = true;
                        Toast.makeText(this.activity, "您已经选择过该商圈", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                if (!selected) {
                    this.activity.selectedZones.add(zone);
                    this.activity.zoneLabels.addLabel(zone.getZonemc());
                }
            } else {
                Toast.makeText(this.activity, "您最多可选择三个负责商圈", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
