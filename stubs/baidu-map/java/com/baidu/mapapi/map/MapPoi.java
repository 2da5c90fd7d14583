/*
 * Stand-in for com.baidu.mapapi.map.MapPoi of the Baidu Map SDK, which can't be had here. A point of
 * interest of the base map; this stand-in map has no base-map POIs, so none is ever reported.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapPoi {
    private final String name;
    private final LatLng position;

    MapPoi(String name, LatLng position) {
        this.name = name;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public LatLng getPosition() {
        return position;
    }
}
