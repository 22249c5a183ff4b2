/*
 * Listener for the label strip becoming empty. Its callback does nothing, so removing the last
 * label has no further effect.
 */
package com.valsazo.meiban.aty.bokers;

import com.dpizarro.autolabel.library.AutoLabelUI;

class ZoneEmptyListener implements AutoLabelUI.OnLabelsEmptyListener {
    final AtyZone activity;
    ZoneEmptyListener(AtyZone activity) {
        this.activity = activity;
    }

    @Override
    public void onLabelsEmpty() {

    }
}
