/*
 * Stand-in for com.baidu.mapapi.map.Stroke of the Baidu Map SDK, which can't be had here. The outline
 * of a polygon: width in pixels and ARGB colour.
 */
package com.baidu.mapapi.map;

public final class Stroke {
    public final int strokeWidth;
    public final int color;

    public Stroke(int strokeWidth, int color) {
        this.strokeWidth = strokeWidth;
        this.color = color;
    }
}
