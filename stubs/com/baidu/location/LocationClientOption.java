/*
 * Stand-in for Baidu's location SDK (a device service that can't be had here): the client's options,
 * which the stand-in device accepts and does not need.
 */
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Battery_Saving
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int millis) {
    }

    public void setAddrType(String addrType) {
    }

    public void setLocationMode(LocationMode mode) {
    }
}
