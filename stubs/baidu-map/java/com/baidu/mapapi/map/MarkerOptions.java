/*
 * Stand-in for com.baidu.mapapi.map.MarkerOptions of the Baidu Map SDK, which can't be had here.
 * Describes a Marker: position, icon, anchor, z-index, alpha, extra data and the (kept, not played)
 * animation type.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * createOverlay copies each option onto a new Marker and throws IllegalStateException when
 * position or icon was never set. The position and icon setters already reject null with
 * IllegalArgumentException.
 */
public final class MarkerOptions extends OverlayOptions {
    public enum MarkerAnimateType {
        none, drop, grow, jump
    }

    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorX = 0.5f;
    private float anchorY = 1.0f;
    private int zIndex;
    private float alpha = 1f;
    private boolean draggable;
    private boolean flat;
    private boolean visible = true;
    private Bundle extraInfo;
    private MarkerAnimateType animateType = MarkerAnimateType.none;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        if (position == null) throw new IllegalArgumentException("BDMapSDKException: position can not be null");
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        if (icon == null) throw new IllegalArgumentException("BDMapSDKException: marker's icon can not be null");
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public MarkerOptions animateType(MarkerAnimateType animateType) {
        this.animateType = animateType == null ? MarkerAnimateType.none : animateType;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (position == null) throw new IllegalStateException("BDMapSDKException: when you add marker, you must set the position");
        if (icon == null) throw new IllegalStateException("BDMapSDKException: when you add marker, you must set the icon");
        Marker marker = new Marker();
        marker.position = position;
        marker.icon = icon;
        marker.anchorX = anchorX;
        marker.anchorY = anchorY;
        marker.zIndex = zIndex;
        marker.alpha = alpha;
        marker.draggable = draggable;
        marker.flat = flat;
        marker.visible = visible;
        marker.extraInfo = extraInfo;
        marker.animateType = animateType;
        return marker;
    }
}
