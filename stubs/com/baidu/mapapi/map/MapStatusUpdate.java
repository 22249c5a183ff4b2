/*
 * A plain stand-in for Baidu's map SDK (a renderer that can't be had here): a change of the map's
 * status, to the given status.
 */
package com.baidu.mapapi.map;

public class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
