/*
 * Stand-in for com.baidu.mapapi.map.Polygon of the Baidu Map SDK, which can't be had here. A filled
 * area with an outline; the stand-in map draws it on its surface.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Polygon extends Overlay {
    List<LatLng> points = new ArrayList<>();
    int fillColor = 0xFF000000;
    Stroke stroke;

    Polygon() {
    }
}
