/*
 * Label strip listener called when the strip reaches its limit of three, which is set in
 * AtyZone.init. It shows a toast saying at most three zones can be picked.
 */
package com.valsazo.meiban.aty.bokers;

import android.widget.Toast;

import com.dpizarro.autolabel.library.AutoLabelUI;

class ZoneMaxListener implements AutoLabelUI.OnLabelsCompletedListener {
    final AtyZone activity;
    ZoneMaxListener(AtyZone activity) {
        this.activity = activity;
    }

    @Override
    public void onLabelsCompleted() {
        Toast.makeText(activity, "您最多可选择三个负责商圈", Toast.LENGTH_SHORT).show();
    }
}
