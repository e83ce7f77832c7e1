/*
 * Detects phone shakes from accelerometer samples, notifies one listener and vibrates for half a
 * second on each detected shake. start registers the shared instance with the sensor service and
 * is ignored while already running; stop unregisters it and resets its state. Samples less than 70
 * ms after the last kept sample are dropped. Each kept sample is compared with the previous one to
 * estimate a shake speed, and a shake fires only at or above the threshold and at most once every
 * 3 seconds.
 */
package app.cydero;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

/**
 * 摇一摇监听
 */
public class ShakeDetector implements SensorEventListener {

    public static final int SHAKE_MIN_INTERVAL_MS = 70;

    public SensorManager sensorManager;
    public ShakeListener listener;
    public long lastSampleTime;
    public Context context;
    public boolean idle = true;
    public float lastX, lastY, lastZ;  // 上一次加速度数据，用于计算移动幅度
    public int shakeThreshold = 3000;  // 晃动的敏感度
    public Vibrator vibrator;
    public long lastVibrateTime = 0;

    // 使用静态内部类单例模式实现
    public static class SingletonHolder {
        public final static ShakeDetector INSTANCE = new ShakeDetector();

        public static ShakeDetector getInstance() {
            return INSTANCE;
        }
    }

    public static ShakeDetector getInstance() {
        return ShakeDetector.SingletonHolder.getInstance();
    }

    public ShakeDetector() {
    }

    public void start(Context context, ShakeListener listener) {
        if (!idle) {
            return;
        }
        idle = false;
        this.context = context;
        this.listener = listener;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // With no sensor service available, idle is set back to true so a later start call can try
        // again.
        if (sensorManager == null) {
            idle = true;
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        sensorManager = null;
        idle = true;
        context = null;
        listener = null;
        lastX = 0;
        lastY = 0;
        lastZ = 0;
        // stop sets the threshold to 2000 instead of the starting 3000, so detection after a
        // restart reacts to weaker shakes.
        shakeThreshold = 2000;
        lastVibrateTime = 0;
    }

    public interface ShakeListener {
        void onShake();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        // lastSampleTime starts at 0, so the first sample sees a huge time gap and a speed near
        // zero; that sample mostly seeds lastX, lastY and lastZ.
        long timeDiff = currentTime - lastSampleTime;
        if (timeDiff < SHAKE_MIN_INTERVAL_MS) {  // 只处理大于K毫秒的采样点
            return;
        }
        lastSampleTime = currentTime;

        // 获取加速度数据
        float[] values = event.values;
        float x = values[0];
        float y = values[1];
        float z = values[2];

        // 计算与上一次数据的移动幅度
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;

        lastX = x;
        lastY = y;
        lastZ = z;

        double accelerationMagnitude = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
        // Example: a change of (3, 4, 0) over 100 ms gives a magnitude of 5 and a speed of 5 / 100
        // * 10000 = 500, which is below the 3000 threshold.
        double shakeSpeed = accelerationMagnitude / timeDiff * 10000;

        long currentVibrateTime = System.currentTimeMillis();
        // lastVibrateTime also gates the listener, so onShake fires at most once per 3000 ms even
        // though the vibration lasts only 500 ms.
        if (shakeSpeed >= shakeThreshold && currentVibrateTime - lastVibrateTime > 3000) {
            if (listener != null) {
                listener.onShake();
            }
            if (vibrator != null) {
                vibrator.vibrate(500);
            }

            lastVibrateTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
