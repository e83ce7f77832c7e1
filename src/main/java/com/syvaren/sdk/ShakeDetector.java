/*
 * Detects shakes from the accelerometer. start registers the detector with the system sensor
 * service. onSensorChanged samples at most once every 70 ms, computes how fast the reading changed
 * since the last sample, and notifies the listener when that rate reaches the threshold. stop
 * unregisters and resets the saved state. start calls stop first, so each detector has only one
 * registration and one listener at a time. A shared instance is available through getInstance.
 */
package com.syvaren.sdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {

    public static final int SHAKE_INTERVAL_MS = 70;

    public SensorManager sensorManager;
    public float[] lastValues = new float[3];
    public long lastTimestamp;
    public ShakeListener listener;

    /**
     * Measured in the scaled units computed in onSensorChanged. setThreshold keeps the old value
     * for anything 10 or below.
     */
    public int threshold = 2000;

    public ShakeDetector(ShakeDetectorMarker marker) {
        this();
    }

    public ShakeDetector() {
    }

    public static class ShakeDetectorHolder {
        public static final ShakeDetector INSTANCE = new ShakeDetector();

        public static ShakeDetector getInstance() {
            return INSTANCE;
        }
    }

    public static ShakeDetector getInstance() {
        return ShakeDetectorHolder.getInstance();
    }

    public void setThreshold(int threshold) {
        if (threshold > 10) {
            this.threshold = threshold;
        }
    }

    public void start(Context context, ShakeListener listener) {
        // Resetting first means a second start replaces the earlier registration and listener
        // rather than adding to them.
        stop();

        if (context == null) {
            return;
        }

        this.listener = listener;
        //noinspection ConstantConditions
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }

        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        sensorManager = null;
        // Zeroed so the first sample after start is compared against (0, 0, 0).
        lastValues = new float[3];
        lastTimestamp = 0;
        listener = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // On the first event lastTimestamp is 0, so deltaMs is huge and the computed rate is near
        // zero. That event only seeds lastValues.
        long deltaMs = System.currentTimeMillis() - lastTimestamp;
        if (deltaMs < SHAKE_INTERVAL_MS) {
            return;
        }
        lastTimestamp = System.currentTimeMillis();

        float values[] = event.values;
        float nowX = values[0], nowY = values[1], nowZ = values[2];
        float deltaX = nowX - lastValues[0];
        float deltaY = nowY - lastValues[1];
        float deltaZ = nowZ - lastValues[2];
        lastValues[0] = nowX;
        lastValues[1] = nowY;
        lastValues[2] = nowZ;
        // Example: a change of (9, 12, 0) over 75 ms has magnitude 15, giving 15 / 75 * 10000 =
        // 2000, which meets the default threshold.
        double velocity = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / deltaMs * 10000;

        if (velocity >= threshold && listener != null) {
            listener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface ShakeListener {
        void onShake();
    }
}
