/*
 * Stand-in for com.baidu.mapapi.map.MapStatusUpdate of the Baidu Map SDK, which can't be had here.
 * A change to apply to a map's status (made by MapStatusUpdateFactory): the fields it names replace
 * the map's current ones, the others stay.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    final LatLng target;   // null: keep the current centre
    final float zoom;      // NaN: keep the current zoom

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
