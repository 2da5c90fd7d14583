/*
 * Stand-in for com.baidu.mapapi.map.BaiduMap of the Baidu Map SDK (BaiduMapSDK_Map), which can't be
 * had here. The map controller of a MapView / TextureMapView: it keeps the overlays (markers and
 * polygons) and info windows it is handed, the map status (centre, zoom, visible bounds, zoom limits)
 * and the listeners, and shows them on its view: markers and info windows are child views a person
 * can see and tap, polygons are drawn on the map surface. Status changes (from the app or from
 * dragging / pinching the view) are reported to the status listener after the call returns, on the
 * main thread, as the real map does. There are no map tiles: the surface is a plain grid.
 * Overlays may be added from any thread; the views follow on the main thread.
 */
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BaiduMap {

    /** Where a map starts before the app moves it: the SDK's own default centre (Beijing) at zoom 12. */
    static final LatLng DEFAULT_TARGET = new LatLng(39.914935, 116.403119);
    static final float DEFAULT_ZOOM = 12f;

    private final MapHostView host;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Object lock = new Object();
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<InfoWindow> infoWindows = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final List<OnMarkerClickListener> markerClickListeners = new CopyOnWriteArrayList<>();

    private LatLng target = DEFAULT_TARGET;
    private float zoom = DEFAULT_ZOOM;
    private float maxZoom = 21f;
    private float minZoom = 4f;

    private OnMapClickListener mapClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    private OnMapTouchListener mapTouchListener;

    BaiduMap(MapHostView host) {
        this.host = host;
    }

    // ---------------------------------------------------------------- overlays

    /** Adds the overlay the options describe and returns it (a Marker for MarkerOptions, a Polygon for PolygonOptions). */
    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) return null;
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        synchronized (lock) {
            overlays.add(overlay);
        }
        overlaysChanged();
        return overlay;
    }

    /** Adds every overlay; the returned list is in the order of the options. */
    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        if (options == null) return added;
        for (OverlayOptions option : new ArrayList<>(options)) {
            if (option == null) continue;
            Overlay overlay = option.createOverlay();
            overlay.map = this;
            added.add(overlay);
        }
        synchronized (lock) {
            overlays.addAll(added);
        }
        overlaysChanged();
        return added;
    }

    public void removeOverLays(List<Overlay> toRemove) {
        if (toRemove == null || toRemove.isEmpty()) return;
        List<Overlay> copy = new ArrayList<>(toRemove);
        synchronized (lock) {
            overlays.removeAll(copy);
        }
        for (Overlay overlay : copy) {
            if (overlay != null && overlay.map == this) overlay.map = null;
        }
        overlaysChanged();
    }

    /** Removes every overlay and info window. */
    public void clear() {
        synchronized (lock) {
            for (Overlay overlay : overlays) overlay.map = null;
            overlays.clear();
            infoWindows.clear();
        }
        overlaysChanged();
    }

    List<Overlay> overlaysSnapshot() {
        synchronized (lock) {
            return new ArrayList<>(overlays);
        }
    }

    List<InfoWindow> infoWindowsSnapshot() {
        synchronized (lock) {
            return new ArrayList<>(infoWindows);
        }
    }

    void overlaysChanged() {
        host.requestSync();
    }

    // ---------------------------------------------------------------- info windows

    /** Shows the window and hides any other one. */
    public void showInfoWindow(InfoWindow infoWindow) {
        if (infoWindow == null) return;
        synchronized (lock) {
            infoWindows.clear();
            infoWindows.add(infoWindow);
        }
        overlaysChanged();
    }

    public void hideInfoWindow() {
        synchronized (lock) {
            infoWindows.clear();
        }
        overlaysChanged();
    }

    /** A copy of the shown windows; changing the list does not change the map. */
    public List<InfoWindow> getAllInfoWindows() {
        return infoWindowsSnapshot();
    }

    // ---------------------------------------------------------------- status

    public MapStatus getMapStatus() {
        LatLng t;
        float z;
        synchronized (lock) {
            t = target;
            z = zoom;
        }
        return new MapStatus(t, z, host.boundsFor(t, z));
    }

    /** Applies the update at once. */
    public void setMapStatus(MapStatusUpdate update) {
        applyUpdate(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    /** Applies the update (the stand-in does not animate: the map is at its end state when this returns). */
    public void animateMapStatus(MapStatusUpdate update) {
        applyUpdate(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    private void applyUpdate(MapStatusUpdate update, int reason) {
        if (update == null) return;
        MapStatus before = getMapStatus();
        place(update.target, update.zoom);
        statusChanged(before, reason);
    }

    /** Moves the map by a gesture of the view; reported as REASON_GESTURE. */
    void moveBy(LatLng newTarget, float newZoom) {
        place(newTarget, newZoom);
        host.requestSync();
    }

    /** Sets centre and zoom (within the limits); a null target or NaN zoom keeps the current one. */
    private void place(LatLng newTarget, float newZoom) {
        synchronized (lock) {
            if (newTarget != null) target = newTarget;
            if (!Float.isNaN(newZoom)) zoom = clampZoom(newZoom);
        }
    }

    void gestureStarted(final MapStatus before) {
        final OnMapStatusChangeListener l = statusChangeListener;
        if (l == null) return;
        l.onMapStatusChangeStart(before);
        l.onMapStatusChangeStart(before, OnMapStatusChangeListener.REASON_GESTURE);
    }

    void gestureMoved() {
        OnMapStatusChangeListener l = statusChangeListener;
        if (l != null) l.onMapStatusChange(getMapStatus());
    }

    void gestureFinished() {
        OnMapStatusChangeListener l = statusChangeListener;
        if (l != null) l.onMapStatusChangeFinish(getMapStatus());
    }

    private void statusChanged(final MapStatus before, final int reason) {
        host.requestSync();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnMapStatusChangeListener l = statusChangeListener;
                if (l == null) return;
                MapStatus after = getMapStatus();
                l.onMapStatusChangeStart(before);
                l.onMapStatusChangeStart(before, reason);
                l.onMapStatusChange(after);
                l.onMapStatusChangeFinish(after);
            }
        });
    }

    private float clampZoom(float z) {
        return Math.max(minZoom, Math.min(maxZoom, z));
    }

    /** Zoom limits; a pair with max < min is ignored, as by the real SDK. */
    public void setMaxAndMinZoomLevel(float max, float min) {
        if (max < min) return;
        MapStatus before = getMapStatus();
        boolean changed;
        synchronized (lock) {
            maxZoom = max;
            minZoom = min;
            float clamped = clampZoom(zoom);
            changed = clamped != zoom;
            zoom = clamped;
        }
        if (changed) statusChanged(before, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Nothing to do: the stand-in has no location layer to draw. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    // ---------------------------------------------------------------- listeners

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /** Adds a marker click listener (the real SDK keeps several). */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        if (listener != null && !markerClickListeners.contains(listener)) markerClickListeners.add(listener);
    }

    public void removeMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListeners.remove(listener);
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    void dispatchMapClick(LatLng latLng) {
        OnMapClickListener l = mapClickListener;
        if (l != null) l.onMapClick(latLng);
    }

    boolean dispatchMarkerClick(Marker marker) {
        boolean handled = false;
        for (OnMarkerClickListener l : markerClickListeners) {
            handled |= l.onMarkerClick(marker);
        }
        return handled;
    }

    void dispatchTouch(MotionEvent event) {
        OnMapTouchListener l = mapTouchListener;
        if (l != null) l.onTouch(event);
    }

    void destroy() {
        clear();
        mapClickListener = null;
        statusChangeListener = null;
        mapTouchListener = null;
        markerClickListeners.clear();
    }

    // ---------------------------------------------------------------- listener types

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent motionEvent);
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
