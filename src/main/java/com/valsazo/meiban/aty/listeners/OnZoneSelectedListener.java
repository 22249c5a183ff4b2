/*
 * Callback for a chosen Zone; HomeActivity implements it to update city labels and filters.
 */
package com.valsazo.meiban.aty.listeners;

import bokerDb.Zone;

public interface OnZoneSelectedListener {
    public void onZoneSelected(Zone zone);
}
