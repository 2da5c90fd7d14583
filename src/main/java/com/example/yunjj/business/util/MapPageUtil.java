/*
 * Holds a list of TextureMapView instances and forwards each lifecycle call (onResume, onPause,
 * onDestroy) to every view in it, in list order. remove and clear drop views from the list without
 * calling any lifecycle method on them.
 */
package com.example.yunjj.business.util;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.TextureMapView;

import java.util.ArrayList;
import java.util.List;

public class MapPageUtil {

    private List<TextureMapView> maps = new ArrayList<TextureMapView>();


    public void put(TextureMapView mapView) {

    }

    public void remove(MapView mapView) {
        maps.remove(mapView);
    }

    public void onResume() {
        for (TextureMapView m : maps) {
            m.onResume();
        }
    }


    public void onPause() {
        for (TextureMapView m : maps) {
            m.onPause();
        }
    }


    public void onDestroy() {
        for (TextureMapView m : maps) {
            m.onDestroy();
        }
    }


    public void clear() {
        maps.clear();
    }
}
