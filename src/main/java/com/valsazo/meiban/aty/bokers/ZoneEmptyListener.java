package com.valsazo.meiban.aty.bokers;

import com.dpizarro.autolabel.library.c;

/**
 * Needs no action, because ZoneRemoveListener already trims selectedZones per label.
 */
class ZoneEmptyListener implements c {
    final AtyZone activity;
    ZoneEmptyListener(AtyZone activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }
}
