/*
 * Turns the server's city and subway data versions into a fetch mask for HomeActivity. It stores
 * both versions on the activity, adds 1 when the city version beats the saved "cityversion" float
 * and 2 when the subway version beats "subwayversion", then calls dispatchStep.
 */
package com.valsazo.meiban.activity;

import com.valsazo.meiban.aty.listeners.OnDataVersionsListener;

class VersionCheckCallback implements OnDataVersionsListener {
    final HomeActivity activity;

    VersionCheckCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataVersions(double cityVersion, double subwayVersion) {
        // Absent keys read as 0f, so any positive version counts as newer.
        float savedCityVersion = activity.prefs.getFloat("cityversion", 0f);
        float savedSubwayVersion = activity.prefs.getFloat("subwayversion", 0f);
        int updateMask = 0;
        activity.cityVersion = cityVersion;
        activity.subwayVersion = subwayVersion;
        if (activity.cityVersion > savedCityVersion) {
            activity.versionUpdates++;
            updateMask += 1;
        }
        if (activity.subwayVersion > savedSubwayVersion) {
            activity.versionUpdates++;
            updateMask += 2;
        }
        activity.dispatchStep(updateMask);
    }
}
