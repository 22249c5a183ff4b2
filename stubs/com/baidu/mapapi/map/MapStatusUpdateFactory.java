/*
 * A plain stand-in for Baidu's map SDK (a renderer that can't be had here): makes status updates.
 */
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
