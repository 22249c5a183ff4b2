/*
 * Stand-in for Baidu's location SDK (a device service that can't be had here). The device's current
 * fix is set with setDeviceFix (none at first, as before the first fix); a client reports it to its
 * listeners when it is started.
 */
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static BDLocation deviceFix;

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();

    public LocationClient(Context context) {
    }

    public static void setDeviceFix(BDLocation fix) {
        deviceFix = fix;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        if (deviceFix != null) {
            for (BDLocationListener listener : listeners) {
                listener.onReceiveLocation(deviceFix);
            }
        }
    }
}
