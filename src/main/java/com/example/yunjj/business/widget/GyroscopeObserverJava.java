/*
 * Integrates the gyroscope's Y-axis angular speed over time into a tilt angle, clamps it to ±π/9,
 * and divides by that limit to get a progress from −1 to 1. The progress is pushed to every
 * registered view on each sensor event. register must run with a context before any events arrive;
 * it also resets the angle and the timestamp. unRegister stops the sensor, and views add and
 * remove themselves as they attach and detach.
 */
package com.example.yunjj.business.widget;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.LinkedList;

/**
 * Reads the gyroscope and turns the phone's tilt around the Y axis into a progress from -1 to 1,
 * which it hands to every attached {@link GyroscopeImageViewJava} so the panorama cover slides
 * with the tilt. One app-wide instance.
 */
public class GyroscopeObserverJava implements SensorEventListener {

    /**
     * Sensor timestamps are in nanoseconds; this factor converts them to seconds.
     */
    private static final float NS2S = 1.0f / 1000000000.0f;
    /** Tilt (radians) that moves the image all the way to one edge. */
    private static final double MAX_ROTATE_RADIAN = Math.PI / 9;

    private static GyroscopeObserverJava instance;

    private SensorManager sensorManager;
    private long lastTimestamp;
    private double rotateRadianY;
    private final LinkedList<GyroscopeImageViewJava> views = new LinkedList<>();

    private GyroscopeObserverJava() {
    }

    /** 全局唯一实例 */
    public static synchronized GyroscopeObserverJava newInstance() {
        // Created lazily under the class lock, so all callers share one instance.
        if (instance == null) {
            instance = new GyroscopeObserverJava();
        }
        return instance;
    }

    public void register(Context context) {
        if (sensorManager == null) {
            // Looked up once from the application context and kept until unRegister.
            sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        }
        if (sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (sensor != null) {
            // Unregistering first keeps a repeated register from leaving this listener registered
            // twice.
            sensorManager.unregisterListener(this);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
        // Reset, so the next event only records its time and the tilt starts from zero.
        lastTimestamp = 0;
        rotateRadianY = 0;
    }

    public void unRegister() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            // Cleared, so the next register fetches the manager again.
            sensorManager = null;
        }
    }

    void addView(GyroscopeImageViewJava view) {
        // Duplicates are skipped; new views go to the front.
        if (view != null && !views.contains(view)) {
            views.addFirst(view);
        }
    }

    void removeView(GyroscopeImageViewJava view) {
        views.remove(view);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The first event only records its time, because there is no interval yet.
        if (lastTimestamp == 0) {
            lastTimestamp = event.timestamp;
            return;
        }
        float dT = (event.timestamp - lastTimestamp) * NS2S;
        lastTimestamp = event.timestamp;
        // Angle grows by angular speed (rad/s) × seconds. Example: 0.5 rad/s for 0.02 s adds 0.01
        // rad.
        rotateRadianY += event.values[1] * dT;
        if (rotateRadianY > MAX_ROTATE_RADIAN) {
            rotateRadianY = MAX_ROTATE_RADIAN;
        } else if (rotateRadianY < -MAX_ROTATE_RADIAN) {
            rotateRadianY = -MAX_ROTATE_RADIAN;
        }
        // Example: a tilt of π/18 gives progress 0.5.
        float progress = (float) (rotateRadianY / MAX_ROTATE_RADIAN);
        for (GyroscopeImageViewJava view : views) {
            view.updateProgress(progress);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
