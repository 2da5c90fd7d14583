/*
 * Stand-in for com.baidu.mapapi.map.MapView of the Baidu Map SDK (BaiduMapSDK_Map), which can't be
 * had here. A view showing a BaiduMap; see MapHostView for what it draws and how it is touched.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

public final class MapView extends MapHostView {
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs, null);
    }
}
