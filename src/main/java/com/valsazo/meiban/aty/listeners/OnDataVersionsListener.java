package com.valsazo.meiban.aty.listeners;

/**
 * VersionCheckCallback implements this; the city and subway data versions are compared with stored floats.
 */
public interface OnDataVersionsListener {
    public void onDataVersions(double cityVersion, double subwayVersion);
}
