/*
 * safety.com.br.android_shake_detector.core.ShakeService (shake detector, not served): the service
 * the caller starts and stops. While it runs it listens to the device accelerometer through
 * SensorManager and broadcasts "shake.detector" (to this app) when the stored number of shakes
 * (SHAKE_COUNT) each stronger than SENSIBILITY g follow each other within INTERVAL ms.
 */
package safety.com.br.android_shake_detector.core;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;

public class ShakeService extends Service implements SensorEventListener {
    public static final String ACTION_SHAKE = "shake.detector";
    public static final String ACTION_PRIVATE_SHAKE = "private.shake.detector";
    public static final String KEY_SHAKE_COUNT = "SHAKE_COUNT";
    public static final String KEY_INTERVAL = "INTERVAL";
    public static final String KEY_SENSIBILITY = "SENSIBILITY";

    private SensorManager sensorManager;
    private int shakeCount;
    private long interval;
    private float sensibility;
    /** Whether the last reading was above the threshold: one shake is one rise above it. */
    private boolean above;
    private int shakes;
    private long lastShakeAt;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        shakeCount = Math.max(1, prefs.getInt(KEY_SHAKE_COUNT, 1));
        interval = prefs.getInt(KEY_INTERVAL, 1000);
        sensibility = prefs.getFloat(KEY_SENSIBILITY, 1.7f);
        if (sensorManager == null) {
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            Sensor accelerometer = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer != null) {
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
            }
        }
        return START_STICKY;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0] / SensorManager.GRAVITY_EARTH;
        float y = event.values[1] / SensorManager.GRAVITY_EARTH;
        float z = event.values[2] / SensorManager.GRAVITY_EARTH;
        double force = Math.sqrt(x * x + y * y + z * z);
        boolean nowAbove = force > sensibility;
        if (nowAbove && !above) {
            long now = SystemClock.elapsedRealtime();
            if (shakes > 0 && now - lastShakeAt > interval) {
                shakes = 0;
            }
            shakes++;
            lastShakeAt = now;
            if (shakes >= shakeCount) {
                shakes = 0;
                Intent shake = new Intent(ACTION_SHAKE);
                shake.setPackage(getPackageName());
                sendBroadcast(shake);
            }
        }
        above = nowAbove;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
