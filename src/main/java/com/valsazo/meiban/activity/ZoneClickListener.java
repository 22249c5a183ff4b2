/*
 * Opens the zone picker from the client info page with flag "sqone", passing the current sqbh
 * under "data" when it is set. The result comes back under the activity's zoneRequestCode.
 */
package com.valsazo.meiban.activity;

import android.content.Intent;
import android.view.View;

import com.valsazo.meiban.aty.bokers.AtyZone_;

class ZoneClickListener implements View.OnClickListener {
    final ClientInfoActivity activity;

    ZoneClickListener(ClientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AtyZone_.class);
        intent.putExtra("flag", "sqone");
        if (activity.sqbh != null) {
            intent.putExtra("data",activity.sqbh);
        }
        activity.startActivityForResult(intent, activity.zoneRequestCode);
    }
}
