/*
 * Stand-in for com.baidu.mapapi.map.Overlay of the Baidu Map SDK (BaiduMapSDK_Map), which can't be
 * had here. Something drawn on a BaiduMap (a Marker or a Polygon); it keeps its visibility, z-index
 * and extra data, and changes show on the map at once.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    boolean visible = true;
    int zIndex;
    Bundle extraInfo;

    Overlay() {
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        changed();
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        changed();
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    final void changed() {
        if (map != null) map.overlaysChanged();
    }
}
