/*
 * Stand-in for com.baidu.mapapi.map.MapStatus of the Baidu Map SDK (BaiduMapSDK_Map), which can't
 * be had here. The state of a map: centre (target), zoom level and the visible rectangle (bound).
 * A status made by the Builder carries only what was set on it; the map fills the rest in from its
 * current status when the status is applied.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatus {
    /** Centre of the map, null if a built status did not set it. */
    public final LatLng target;
    /** Zoom level, NaN if a built status did not set it. */
    public final float zoom;
    /** Visible rectangle; only known for a status reported by a map. */
    public final LatLngBounds bound;

    MapStatus(LatLng target, float zoom, LatLngBounds bound) {
        this.target = target;
        this.zoom = zoom;
        this.bound = bound;
    }

    @Override
    public String toString() {
        return "target: " + target + " zoom: " + zoom + " bound: " + bound;
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;

        public Builder() {
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, null);
        }
    }
}
