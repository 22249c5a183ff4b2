/*
 * Stand-in for Baidu's location SDK (a device service that can't be had here). The device's current
 * fix is set with setDeviceFix (none at first, as before the first fix); a client reports it to its
 * listeners when it is started, and a started client reports each new fix (as its periodic scan would)
 * until it is stopped.
 */
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static BDLocation deviceFix;
    private static final List<LocationClient> started = new ArrayList<LocationClient>();

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();

    public LocationClient(Context context) {
    }

    public static void setDeviceFix(BDLocation fix) {
        deviceFix = fix;
        for (LocationClient client : started) {
            client.report();
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        started.add(this);
        report();
    }

    public void stop() {
        started.remove(this);
    }

    private void report() {
        if (deviceFix != null) {
            for (BDLocationListener listener : listeners) {
                listener.onReceiveLocation(deviceFix);
            }
        }
    }
}
