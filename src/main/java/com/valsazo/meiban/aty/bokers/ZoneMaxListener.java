package com.valsazo.meiban.aty.bokers;

import android.widget.Toast;

import com.dpizarro.autolabel.library.b;

/**
 * Shows the same limit toast as ZoneChildItemListener when the label widget reports it is full.
 */
class ZoneMaxListener implements b {
    final AtyZone activity;
    ZoneMaxListener(AtyZone activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Toast.makeText(activity, "您最多可选择三个负责商圈", 0).show();
    }
}
