/*
 * A plain stand-in for Baidu's map SDK (a renderer that can't be had here): map options, which the
 * stand-in map has no gestures or controls to apply to.
 */
package com.baidu.mapapi.map;

public class BaiduMapOptions {

    public void rotateGesturesEnabled(boolean enabled) {
    }

    public void scaleControlEnabled(boolean enabled) {
    }
}
