/*
 * Stand-in for com.baidu.mapapi.map.BitmapDescriptor of the Baidu Map SDK, which can't be had here.
 * The picture of a marker. When it was made from a view, it also keeps the texts of that view, which
 * the stand-in map gives the marker as its content description (so the marker can be found by its
 * label, as a person reads it on the screen).
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    final String description;

    BitmapDescriptor(Bitmap bitmap, String description) {
        this.bitmap = bitmap;
        this.description = description;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
