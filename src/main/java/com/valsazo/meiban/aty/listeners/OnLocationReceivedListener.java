package com.valsazo.meiban.aty.listeners;

/**
 * VersionCheckCallback implements this; the two doubles are compared with stored floats.
 */
public interface OnLocationReceivedListener {
    public void onLocationReceived(double latitude, double longitude);
}
