/*
 * Stand-in for com.baidu.mapapi.map.Marker of the Baidu Map SDK, which can't be had here. A picture
 * at a point of the map; the stand-in map shows it as a child view that can be tapped (the map's
 * marker click listeners then get this marker).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    float anchorX = 0.5f;
    float anchorY = 1.0f;
    float alpha = 1f;
    boolean draggable;
    boolean flat;
    MarkerOptions.MarkerAnimateType animateType = MarkerOptions.MarkerAnimateType.none;

    Marker() {
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed();
    }
}
