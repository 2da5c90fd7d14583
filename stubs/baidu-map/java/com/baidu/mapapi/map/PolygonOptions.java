/*
 * Stand-in for com.baidu.mapapi.map.PolygonOptions of the Baidu Map SDK, which can't be had here.
 * Describes a Polygon: its corner points, fill colour, outline and extra data.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions extends OverlayOptions {
    private List<LatLng> points = new ArrayList<>();
    private int fillColor = 0xFF000000;
    private Stroke stroke;
    private Bundle extraInfo;

    public PolygonOptions() {
    }

    public PolygonOptions points(List<LatLng> points) {
        if (points == null) throw new IllegalArgumentException("BDMapSDKException: points list can not be null");
        this.points = new ArrayList<>(points);
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public PolygonOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    public PolygonOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    @Override
    Overlay createOverlay() {
        Polygon polygon = new Polygon();
        polygon.points = new ArrayList<>(points);
        polygon.fillColor = fillColor;
        polygon.stroke = stroke;
        polygon.extraInfo = extraInfo;
        return polygon;
    }
}
