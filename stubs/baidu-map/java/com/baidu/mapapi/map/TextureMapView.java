/*
 * Stand-in for com.baidu.mapapi.map.TextureMapView of the Baidu Map SDK (BaiduMapSDK_Map), which
 * can't be had here. A view showing a BaiduMap; see MapHostView for what it draws and how it is
 * touched.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

public final class TextureMapView extends MapHostView {
    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs, null);
    }

    public TextureMapView(Context context, BaiduMapOptions options) {
        super(context, null, options);
    }
}
