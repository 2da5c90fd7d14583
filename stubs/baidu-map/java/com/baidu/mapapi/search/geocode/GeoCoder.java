/*
 * Stand-in for com.baidu.mapapi.search.geocode.GeoCoder of the Baidu Map SDK (BaiduMapSDK_Search),
 * which can't be had here. The real one asks Baidu's servers; this stand-in has no place data of its
 * own, so an address is found only when it is itself a coordinate pair "lat,lng" or when the system
 * property baidu.geocode.ADDRESS holds one (a setting, like the location stand-in's position, e.g.
 * baidu.geocode.广州市=23.129,113.264); anything else is answered RESULT_NOT_FOUND. The answer
 * reaches the listener on the main thread after the call returns.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public final class GeoCoder {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** False if the option has no address or the coder was destroyed; otherwise the answer follows. */
    public boolean geocode(GeoCodeOption option) {
        if (destroyed || option == null || option.address == null || option.address.trim().isEmpty()) return false;
        final String address = option.address;
        LatLng found = parseCoordinates(address);
        if (found == null) {
            String setting = System.getProperty("baidu.geocode." + address.trim());
            found = setting == null ? null : parseCoordinates(setting);
        }
        final LatLng point = found;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnGetGeoCoderResultListener l = listener;
                if (l == null || destroyed) return;
                if (point != null) {
                    l.onGetGeoCodeResult(new GeoCodeResult(SearchResult.ERRORNO.NO_ERROR, point));
                } else {
                    l.onGetGeoCodeResult(new GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null));
                }
            }
        });
        return true;
    }

    private static LatLng parseCoordinates(String text) {
        String[] parts = text.trim().split("\\s*,\\s*");
        if (parts.length != 2) return null;
        try {
            double lat = Double.parseDouble(parts[0]);
            double lng = Double.parseDouble(parts[1]);
            if (Math.abs(lat) > 90 || Math.abs(lng) > 180) return null;
            return new LatLng(lat, lng);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
