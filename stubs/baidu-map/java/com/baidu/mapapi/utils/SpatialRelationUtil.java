/*
 * Stand-in for com.baidu.mapapi.utils.SpatialRelationUtil of the Baidu Map SDK (BaiduMapSDK_Util),
 * which can't be had here. Point-in-polygon test (ray casting; points on an edge count as inside).
 */
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class SpatialRelationUtil {
    private SpatialRelationUtil() {
    }

    public static boolean isPolygonContainsPoint(List<LatLng> polygon, LatLng point) {
        if (polygon == null || point == null || polygon.size() < 3) return false;
        int n = polygon.size();
        boolean inside = false;
        double x = point.longitude;
        double y = point.latitude;
        for (int i = 0, j = n - 1; i < n; j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            if (a == null || b == null) continue;
            double xi = a.longitude, yi = a.latitude, xj = b.longitude, yj = b.latitude;
            // on the edge
            double cross = (x - xi) * (yj - yi) - (y - yi) * (xj - xi);
            if (Math.abs(cross) < 1e-12 && x >= Math.min(xi, xj) && x <= Math.max(xi, xj)
                    && y >= Math.min(yi, yj) && y <= Math.max(yi, yj)) {
                return true;
            }
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }
}
