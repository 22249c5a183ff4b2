package com.valsazo.meiban.activity;

import com.valsazo.meiban.aty.listeners.OnLocationReceivedListener;

class VersionCheckCallback implements OnLocationReceivedListener {
    final HomeActivity activity;

    VersionCheckCallback(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Bit 1 is set when the first value exceeds stored "cityversion", and bit 2 when the second
     * exceeds "subwayversion". Missing preferences read as 0.
     */
    @Override
    public void onLocationReceived(double latitude, double longitude) {
        float savedLatitude = activity.prefs.getFloat("cityversion", 0f);
        float savedLongitude = activity.prefs.getFloat("subwayversion", 0f);
        int versionUpdates = 0;
        activity.latitude = latitude;
        activity.longitude = longitude;
        if (activity.latitude > savedLatitude) {
            activity.versionUpdates++;
            versionUpdates += 1;
        }
        if (activity.longitude > savedLongitude) {
            activity.versionUpdates++;
            versionUpdates += 2;
        }
        activity.dispatchStep(versionUpdates);
    }
}
