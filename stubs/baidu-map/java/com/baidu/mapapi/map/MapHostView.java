/*
 * Part of the stand-in for the Baidu Map SDK (BaiduMapSDK_Map), which can't be had here. Not an SDK
 * class: the view behind MapView and TextureMapView. It shows its BaiduMap: a plain surface (light
 * background, a grid, the polygons), every visible marker as an ImageView child placed by a
 * Web-Mercator projection of the map status (tap -> the map's marker click listeners; the marker's
 * content description is the text of the view it was drawn from, if any), and the shown info window
 * views. A tap on the surface is a map click; a drag pans and a pinch zooms when the UiSettings
 * allow it (reported to the status listener as gestures). No tiles, no location layer.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Changes to overlays or info windows reach the screen through requestSync. On the main thread it
 * rebuilds the child views at once; from any other thread it posts one pending rebuild, and
 * further calls are skipped while that rebuild waits. onLayout then places each marker by its
 * anchor and each info window by its bottom centre, both through toScreen with the current status.
 * Drags and pinches become moveBy calls on the map, bracketed by gestureStarted and
 * gestureFinished. A touch that starts no gesture ends as a map click at the projected point.
 */
abstract class MapHostView extends ViewGroup {

    private static final double EARTH_CIRCUMFERENCE = 40075016.686;

    private final BaiduMap map;
    private final Surface surface;
    private final Map<Marker, ImageView> markerViews = new IdentityHashMap<>();
    private final List<View> infoViews = new ArrayList<>();
    private final Map<View, InfoWindow> infoWindowOfView = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final ScaleGestureDetector scaleDetector;

    private boolean syncPosted;
    private boolean destroyed;

    private float downX, downY, lastX, lastY;
    private boolean dragging;
    private boolean scaling;
    private boolean gestureReported;

    MapHostView(Context context, AttributeSet attrs, BaiduMapOptions options) {
        super(context, attrs);
        AppContextHolder.remember(context);
        map = new BaiduMap(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        surface = new Surface(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                if (!map.getUiSettings().zoomGesturesEnabled) return false;
                scaling = true;
                reportGestureStart();
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                MapStatus status = map.getMapStatus();
                float newZoom = status.zoom + (float) (Math.log(detector.getScaleFactor()) / Math.log(2));
                map.moveBy(null, newZoom);
                map.gestureMoved();
                return true;
            }
        });
        setClickable(true);
        setContentDescription("地图");
        if (options != null) {
            map.getUiSettings().rotateGesturesEnabled = options.rotateGesturesEnabled;
            map.getUiSettings().zoomGesturesEnabled = options.zoomGesturesEnabled;
        }
    }

    public final BaiduMap getMap() {
        return map;
    }

    /** Nothing to do: the stand-in has no rendering thread to resume. */
    public void onResume() {
    }

    /** Nothing to do: the stand-in has no rendering thread to pause. */
    public void onPause() {
    }

    /** Releases the map: overlays, windows and listeners are dropped. */
    public void onDestroy() {
        destroyed = true;
        map.destroy();
        syncNow();
    }

    /** Nothing to show: the stand-in draws no scale bar. */
    public void showScaleControl(boolean show) {
    }

    /** Nothing to show: the stand-in shows no zoom buttons. */
    public void showZoomControls(boolean show) {
    }

    // ---------------------------------------------------------------- projection

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    private double worldSize(float zoom) {
        return EARTH_CIRCUMFERENCE * Math.pow(2, zoom - 18) * density();
    }

    private static double mercX(double lon) {
        return (lon + 180.0) / 360.0;
    }

    private static double mercY(double lat) {
        double clamped = Math.max(-85.05112878, Math.min(85.05112878, lat));
        double rad = Math.toRadians(clamped);
        return (1 - Math.log(Math.tan(rad) + 1 / Math.cos(rad)) / Math.PI) / 2;
    }

    private static double lonOf(double mx) {
        return mx * 360.0 - 180.0;
    }

    private static double latOf(double my) {
        double n = Math.PI - 2 * Math.PI * my;
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    private int viewportWidth() {
        if (getWidth() > 0) return getWidth();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    private int viewportHeight() {
        if (getHeight() > 0) return getHeight();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    PointF toScreen(LatLng point, LatLng target, float zoom) {
        double size = worldSize(zoom);
        double dx = (mercX(point.longitude) - mercX(target.longitude)) * size;
        double dy = (mercY(point.latitude) - mercY(target.latitude)) * size;
        return new PointF((float) (viewportWidth() / 2.0 + dx), (float) (viewportHeight() / 2.0 + dy));
    }

    LatLng fromScreen(float x, float y, LatLng target, float zoom) {
        double size = worldSize(zoom);
        double mx = mercX(target.longitude) + (x - viewportWidth() / 2.0) / size;
        double my = mercY(target.latitude) + (y - viewportHeight() / 2.0) / size;
        return new LatLng(latOf(my), lonOf(mx));
    }

    LatLngBounds boundsFor(LatLng target, float zoom) {
        if (target == null) return null;
        LatLng topLeft = fromScreen(0, 0, target, zoom);
        LatLng bottomRight = fromScreen(viewportWidth(), viewportHeight(), target, zoom);
        return new LatLngBounds.Builder().include(topLeft).include(bottomRight).build();
    }

    // ---------------------------------------------------------------- keeping the views in step with the map

    void requestSync() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            syncNow();
        } else if (!syncPosted) {
            syncPosted = true;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    syncPosted = false;
                    syncNow();
                }
            });
        }
    }

    private void syncNow() {
        List<Overlay> overlays = map.overlaysSnapshot();
        // markers
        IdentityHashMap<Marker, Boolean> present = new IdentityHashMap<>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) present.put((Marker) overlay, Boolean.TRUE);
        }
        for (Marker gone : new ArrayList<>(markerViews.keySet())) {
            if (!present.containsKey(gone)) removeView(markerViews.remove(gone));
        }
        for (Overlay overlay : overlays) {
            if (!(overlay instanceof Marker)) continue;
            final Marker marker = (Marker) overlay;
            ImageView view = markerViews.get(marker);
            if (view == null) {
                view = new ImageView(getContext());
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        map.dispatchMarkerClick(marker);
                    }
                });
                markerViews.put(marker, view);
                addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            BitmapDescriptor icon = marker.icon;
            view.setImageBitmap(icon == null ? null : icon.getBitmap());
            view.setContentDescription(icon == null ? null : icon.description);
            view.setAlpha(marker.alpha);
            view.setTranslationZ(marker.zIndex);
            view.setVisibility(marker.visible ? VISIBLE : GONE);
        }
        // info windows
        List<InfoWindow> windows = map.infoWindowsSnapshot();
        for (View old : new ArrayList<>(infoViews)) {
            boolean still = false;
            for (InfoWindow w : windows) still |= w.view == old;
            if (!still) {
                removeView(old);
                infoViews.remove(old);
                infoWindowOfView.remove(old);
            }
        }
        for (InfoWindow w : windows) {
            infoWindowOfView.put(w.view, w);
            if (!infoViews.contains(w.view)) {
                ViewParent parent = w.view.getParent();
                if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(w.view);
                infoViews.add(w.view);
                addView(w.view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            // info windows sit above every marker
            w.view.setTranslationZ(100000f);
        }
        surface.invalidate();
        requestLayout();
        invalidate();
    }

    // ---------------------------------------------------------------- measure / layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int h = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(w, h);
        surface.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == surface || child.getVisibility() == GONE) continue;
            if (child instanceof ImageView && markerViews.containsValue(child)) {
                android.graphics.drawable.Drawable d = ((ImageView) child).getDrawable();
                int cw = d == null ? 0 : Math.max(0, d.getIntrinsicWidth());
                int ch = d == null ? 0 : Math.max(0, d.getIntrinsicHeight());
                child.measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(ch, MeasureSpec.EXACTLY));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST), unspecified);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        surface.layout(0, 0, r - l, b - t);
        MapStatus status = map.getMapStatus();
        for (Map.Entry<Marker, ImageView> e : markerViews.entrySet()) {
            Marker marker = e.getKey();
            ImageView view = e.getValue();
            if (view.getVisibility() == GONE || marker.position == null) continue;
            PointF p = toScreen(marker.position, status.target, status.zoom);
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            int left = Math.round(p.x - w * marker.anchorX);
            int top = Math.round(p.y - h * marker.anchorY);
            view.layout(left, top, left + w, top + h);
        }
        for (View view : infoViews) {
            InfoWindow w = infoWindowOfView.get(view);
            if (w == null || view.getVisibility() == GONE) continue;
            PointF p = toScreen(w.position, status.target, status.zoom);
            int vw = view.getMeasuredWidth();
            int vh = view.getMeasuredHeight();
            int left = Math.round(p.x - vw / 2f);
            int bottom = Math.round(p.y + w.yOffset);
            view.layout(left, bottom - vh, left + vw, bottom);
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!destroyed) map.dispatchTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                return map.getUiSettings().zoomGesturesEnabled;
            case MotionEvent.ACTION_MOVE:
                return map.getUiSettings().scrollGesturesEnabled
                        && Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (destroyed) return false;
        scaleDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scaling || ev.getPointerCount() > 1) return true;
                if (!dragging && map.getUiSettings().scrollGesturesEnabled
                        && Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop) {
                    dragging = true;
                    reportGestureStart();
                }
                if (dragging) {
                    MapStatus status = map.getMapStatus();
                    // the point under the finger stays under it: the centre moves the other way
                    LatLng newTarget = fromScreen(viewportWidth() / 2f - (ev.getX() - lastX),
                            viewportHeight() / 2f - (ev.getY() - lastY), status.target, status.zoom);
                    map.moveBy(newTarget, Float.NaN);
                    map.gestureMoved();
                }
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (gestureReported) {
                    map.gestureFinished();
                } else {
                    MapStatus status = map.getMapStatus();
                    map.dispatchMapClick(fromScreen(ev.getX(), ev.getY(), status.target, status.zoom));
                    performClick();
                }
                endTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (gestureReported) map.gestureFinished();
                endTouch();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void startTouch(MotionEvent down) {
        downX = lastX = down.getX();
        downY = lastY = down.getY();
        endTouch();
    }

    /** No drag, pinch or reported gesture in progress. */
    private void endTouch() {
        dragging = false;
        scaling = false;
        gestureReported = false;
    }

    private void reportGestureStart() {
        if (gestureReported) return;
        gestureReported = true;
        map.gestureStarted(map.getMapStatus());
    }

    // ---------------------------------------------------------------- the drawn surface

    private final class Surface extends View {
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint grid = new Paint();

        Surface(Context context) {
            super(context);
            fill.setStyle(Paint.Style.FILL);
            line.setStyle(Paint.Style.STROKE);
            grid.setColor(Color.rgb(226, 226, 218));
            grid.setStrokeWidth(1);
            setBackgroundColor(Color.rgb(245, 243, 238));
            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float step = 64 * getResources().getDisplayMetrics().density;
            for (float x = 0; x < getWidth(); x += step) canvas.drawLine(x, 0, x, getHeight(), grid);
            for (float y = 0; y < getHeight(); y += step) canvas.drawLine(0, y, getWidth(), y, grid);
            MapStatus status = map.getMapStatus();
            List<Overlay> overlays = map.overlaysSnapshot();
            for (Overlay overlay : overlays) {
                if (!(overlay instanceof Polygon) || !overlay.visible) continue;
                Polygon polygon = (Polygon) overlay;
                if (polygon.points.size() < 3) continue;
                Path path = new Path();
                boolean first = true;
                for (LatLng point : polygon.points) {
                    PointF p = toScreen(point, status.target, status.zoom);
                    if (first) path.moveTo(p.x, p.y);
                    else path.lineTo(p.x, p.y);
                    first = false;
                }
                path.close();
                fill.setColor(polygon.fillColor);
                canvas.drawPath(path, fill);
                if (polygon.stroke != null) {
                    line.setColor(polygon.stroke.color);
                    line.setStrokeWidth(polygon.stroke.strokeWidth);
                    canvas.drawPath(path, line);
                }
            }
        }
    }
}
