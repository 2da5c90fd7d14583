/*
 * Stand-in for com.baidu.location.LocationClient of the Baidu Location SDK (BaiduLBS_Android), which
 * can't be had here. There is no positioning here, so the position it reports is a setting:
 *   system properties baidu.location.lat and baidu.location.lon (degrees, bd09ll), and optionally
 *   baidu.location.province / .city / .cityCode / .district / .street / .streetNumber / .addr
 *   (address parts, reported when the option asks for an address; unset parts are null).
 *   baidu.location.lat = "fail" reports a failed fix (Double.MIN_VALUE coordinates).
 * Without baidu.location.lat/lon it reports a FIXED DEFAULT: the centre of Guangzhou
 * (23.135, 113.271; 中国 广东省 广州市 越秀区, Baidu city code 257).
 * As on a device, a fix needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION to be granted; without
 * it the fix fails. Each start(), restart() and requestLocation() while started delivers
 * one fix to every registered listener, on the main thread after the call returns.
 */
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {

    static final double DEFAULT_LAT = 23.135;
    static final double DEFAULT_LON = 113.271;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;
    private volatile BDLocation lastLocation;

    public LocationClient(Context context) {
        this.context = context == null ? null : (context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void start() {
        started = true;
        deliverFix();
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void restart() {
        stop();
        start();
    }

    /** 0 if a fix was requested, 1 if the client is not started (as the real SDK answers). */
    public int requestLocation() {
        if (!started) return 1;
        deliverFix();
        return 0;
    }

    /** The last fix delivered, null before the first. */
    public BDLocation getLastKnownLocation() {
        return lastLocation;
    }

    private void deliverFix() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) return;
                BDLocation location = locate();
                lastLocation = location;
                for (BDAbstractLocationListener l : listeners) {
                    l.onReceiveLocation(location);
                }
            }
        });
    }

    private boolean permitted() {
        if (context == null) return false;
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private BDLocation locate() {
        BDLocation location = new BDLocation();
        String latText = System.getProperty("baidu.location.lat");
        String lonText = System.getProperty("baidu.location.lon");
        if (!permitted() || "fail".equalsIgnoreCase(latText)) {
            return location;
        }
        boolean useDefault = latText == null || latText.trim().isEmpty() || lonText == null || lonText.trim().isEmpty();
        double lat, lon;
        if (useDefault) {
            lat = DEFAULT_LAT;
            lon = DEFAULT_LON;
        } else {
            try {
                lat = Double.parseDouble(latText.trim());
                lon = Double.parseDouble(lonText.trim());
            } catch (NumberFormatException e) {
                return location;
            }
        }
        location.setLatitude(lat);
        location.setLongitude(lon);
        if (option.needAddress) {
            if (useDefault) {
                location.setAddress("中国广东省广州市越秀区", "中国", "0", "广东省", "广州市", "257", "越秀区", null, null);
            } else {
                String province = System.getProperty("baidu.location.province");
                String city = System.getProperty("baidu.location.city");
                String district = System.getProperty("baidu.location.district");
                String street = System.getProperty("baidu.location.street");
                String streetNumber = System.getProperty("baidu.location.streetNumber");
                String addr = System.getProperty("baidu.location.addr");
                if (addr == null && (province != null || city != null || district != null || street != null)) {
                    StringBuilder sb = new StringBuilder("中国");
                    for (String part : new String[]{province, city, district, street, streetNumber}) {
                        if (part != null) sb.append(part);
                    }
                    addr = sb.toString();
                }
                location.setAddress(addr, city != null ? "中国" : null, city != null ? "0" : null, province, city,
                        System.getProperty("baidu.location.cityCode"), district, street, streetNumber);
            }
        }
        return location;
    }
}
