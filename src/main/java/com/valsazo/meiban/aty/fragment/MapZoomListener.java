/*
 * Switches the map fragment's display mode when a map move or zoom ends; the start and in-progress
 * callbacks do nothing.
 */
package com.valsazo.meiban.aty.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;

// 地图缩放监听
class MapZoomListener implements BaiduMap.OnMapStatusChangeListener {
    final HomeMapFrag owner;

    MapZoomListener(HomeMapFrag container) {
        owner = container;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Below lowZoom gives mode 0, strictly between the thresholds mode 1, above highZoom mode
        // 2; with thresholds 12 and 15, zoom 13.5 gives mode 1, and a zoom exactly equal to either
        // threshold switches nothing.
        if (mapStatus.zoom < owner.lowZoom) {
            owner.switchMode(0);
        } else if (mapStatus.zoom > owner.lowZoom && mapStatus.zoom < owner.highZoom) {
            owner.switchMode(1);
        } else if (mapStatus.zoom > owner.highZoom) {
            owner.switchMode(2);
        }
    }
}
