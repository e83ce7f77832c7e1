/*
 * Watches the accelerometer and, when the change between two samples divided by the time between
 * them reaches a threshold, vibrates for 200 ms and opens AppDebugActivity. startDetection
 * registers at game rate only if the device lists an accelerometer, and stopDetection unregisters.
 * The last accepted sample's time and axis values are kept in fields between events.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

import com.zenvalor.lib.base.test.AppDebugActivity;

import java.util.List;

public class ShakeDetector implements SensorEventListener {

    /** 最小晃动间隔时间 */
    public static final int MIN_SHAKE_INTERVAL_MS = 50;
    /** 测量阈值，数值越大体感越不敏感 */
    public static final int SHAKE_THRESHOLD = 60;

    /**
     * Activity
     */
    public final Activity activity;
    /**
     * 传感器管理器
     */
    public SensorManager sensorManager = null;
    /**
     * 震动器
     */
    public final Vibrator vibrator;
    /**
     * Starts at 0, so the first event sees a huge interval and a speed near zero, even though
     * lastX, lastY and lastZ also start at 0.
     */
    public long lastShakeTime;
    public float lastX;
    public float lastY;
    public float lastZ;

    public ShakeDetector(Activity activity) {
        this.activity = activity;
        /* 初始化震动器 */
        vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * 开始摇一摇监听
     */
    public void startDetection() {
        /* 获取传感器管理器 */
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        /* 加速度传感器 */
        if (sensorManager != null) {
            // Checking that the list is non-empty ensures a default accelerometer exists before
            // registering.
            List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
            if ((sensors != null) && (sensors.size() > 0)) {
                sensorManager.registerListener(this,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    /**
     * 停止摇一摇监听
     */
    public void stopDetection() {
        // Does nothing when called before startDetection, because sensorManager is still null.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - lastShakeTime;
        /* 1、根据间隔时间间隔过滤 */
        if (timeInterval < MIN_SHAKE_INTERVAL_MS) {
            return;
        }
        // Updated on every sample that passes the filter, not only on shakes, so the next event is
        // measured against the previous accepted sample.
        lastShakeTime = currentTime;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        // Worked example: deltas of 18, 24 and 0 give a magnitude of 30, and over 50 ms that is 30
        // / 50 * 100 = 60, which meets the threshold; deltas of 3, 4 and 0 give 10.
        double speed = Math.sqrt((deltaX * deltaX) + (deltaY * deltaY) + (deltaZ * deltaZ)) / timeInterval * 100;
        if (speed >= SHAKE_THRESHOLD) {
            /* 手机震动200毫秒，提示用户 */
            vibrator.vibrate(200);

             // Runs on every sample at or above the threshold, so a shake that lasts across
             // several samples 50 ms or more apart starts the activity each time.
             activity.startActivity(new Intent(activity,
               AppDebugActivity.class));
        }
    }
}
