/*
 * Stand-in for com.baidu.mapapi.map.MapStatusUpdateFactory of the Baidu Map SDK, which can't be had
 * here. Builds the MapStatusUpdate values that BaiduMap.setMapStatus / animateMapStatus apply.
 */
package com.baidu.mapapi.map;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    /** Moves to the target and/or zoom set on the status; unset parts keep the map's values. */
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        if (status == null) return null;
        return new MapStatusUpdate(status.target, status.zoom);
    }

    /** Changes the zoom level only. */
    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(null, zoom);
    }
}
