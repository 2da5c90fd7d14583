/*
 * Stand-in for com.baidu.mapapi.map.InfoWindow of the Baidu Map SDK, which can't be had here. A view
 * the map shows above a point (its bottom centre at the point, moved by yOffset pixels; negative is
 * up). The view stays the app's own, so its click listeners work as set.
 */
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public final class InfoWindow {
    final View view;
    final LatLng position;
    final int yOffset;

    public InfoWindow(View view, LatLng position, int yOffset) {
        if (view == null || position == null) {
            throw new IllegalArgumentException("BDMapSDKException: view and position can not be null");
        }
        this.view = view;
        this.position = position;
        this.yOffset = yOffset;
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }
}
