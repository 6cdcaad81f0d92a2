/*
 * Listens to motion sensors on a dedicated handler thread and publishes paired readings to
 * Observable subscribers. start registers the accelerometer, the magnetometer and, if present, the
 * gravity sensor, and drops the accelerometer once gravity registers. stop undoes each
 * registration and quits the thread. onSensorChanged stores the latest vector from the gravity or
 * accelerometer source and from the magnetometer; once both have arrived, it emits a SensorReading
 * at most every 100 ms unless a shared SdkState flag forces one sooner. start and stop are
 * synchronized on the monitor, but sensor callbacks run on the handler thread without that lock.
 */
package unnamed;

import DorteZo.Logger;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import com.lormeto.cyfsecurity.SDKInitFailure;

import java.util.Observable;

import prineria.ErrorReporter;
import prineria.InitFailureListener;
import prineria.SdkState;
import app.prineria.challenge.StringDecoder;

// 合并加速度计(或重力传感器)和地磁传感器的事件, 通知观察者.
public final class OrientationSensorMonitor extends Observable implements SensorEventListener {

 /**
  * These strings are decoded once at class load and serve only as log text, the system-service
  * name, the thread name and the failure key.
  */
 public static String logTag = StringDecoder.decode("");
 public static String stopLogPrefix = StringDecoder.decode("");
 public static String accelerometerFailureMessage = StringDecoder.decode("");
 public static String gravityFailureMessage = StringDecoder.decode("");
 public static String magnetometerFailureMessage = StringDecoder.decode("");
 public static String initFailureMessage = StringDecoder.decode("");
 public static String looperFailureMessage = StringDecoder.decode("");
 public static String sensorsFailureMessage = StringDecoder.decode("");
 public static String listenerErrorMessage = StringDecoder.decode("");
 public static String alreadyRunningMessage = StringDecoder.decode("");
 public static String alreadyStartedMessage = StringDecoder.decode("");
 public static String sensorServiceName = StringDecoder.decode("");
 public static String orientationFailureKey = StringDecoder.decode("");
 public static String handlerThreadName = StringDecoder.decode("");
 public static String noSensorsMessage = StringDecoder.decode("");
 public static String threadStartMessage = StringDecoder.decode("");
 public static String lowAccuracyMessage = StringDecoder.decode("");

    /**
     * Stays null if the constructor's lookup threw, and is fixed for the life of the monitor.
     */
    public final SensorManager sensorManager;
    // 初始化失败时通知的回调.
    public final InitFailureListener callback;

 /**
  * Holds the latest vector from either the accelerometer or the gravity sensor. Each event
  * replaces it with a fresh clone, so this class never changes an array it has already handed to
  * observers.
  */
 public float[] accelerometerValues;
    public float[] magnetometerValues;
 /**
  * Set when a sample of that kind arrives and cleared after each publish, so every reading pairs
  * fresh values from both sources.
  */
 public boolean accelerometerReceived = false;
 public boolean magnetometerReceived = false;

 /**
  * Limits the unreliable-accuracy warning to one log per start; stop resets it.
  */
 public boolean lowAccuracyWarned = false;

 /**
  * Uptime of the last publish, or of start before the first one; the 100 ms throttle measures from
  * it.
  */
 public long lastEventTime = 0L;
 /**
  * True until the first reading after start is published, and carried in that reading.
  */
 public boolean firstSample = true;
  // 传感器注册状态
  public boolean accelerometerRegistered = false;
  public boolean magnetometerRegistered = false;
  public boolean gravityRegistered = false;
 public Sensor accelerometer;
 public Sensor magnetometer;
 public Sensor gravitySensor;
 /**
  * Non-null only between start and stop; its looper delivers every sensor callback.
  */
 public HandlerThread sensorThread;


    /**
     * A NullPointerException during the service lookup is logged and reported rather than thrown,
     * and sensorManager stays null.
     */
    public OrientationSensorMonitor(Application application, InitFailureListener initFailureCallback) {
        this.accelerometerValues = new float[3];
        this.magnetometerValues = new float[3];

        callback = initFailureCallback;
        SensorManager manager = null;
        try {
             manager = (SensorManager) application
                 .getApplicationContext().getSystemService(sensorServiceName);
        } catch(NullPointerException exception) {
            Logger.e(logTag, initFailureMessage, exception);
            ErrorReporter.logException(exception);
        }
        sensorManager = manager;
    }


    public final synchronized boolean start() {
        // Returning true here makes repeated start calls no-ops; a live thread and a registered
        // sensor each count as running.
        if (sensorThread != null && sensorThread.isAlive()) {
      Logger.w(logTag, alreadyRunningMessage);
      return true; }
        if (accelerometerRegistered || magnetometerRegistered || gravityRegistered) {
      Logger.w(logTag, alreadyStartedMessage);
      return true; }

        // Types 1 and 2 are Sensor.TYPE_ACCELEROMETER and TYPE_MAGNETIC_FIELD; type 9 below is
        // TYPE_GRAVITY.
        this.accelerometer = sensorManager.getDefaultSensor(1);
    this.magnetometer = sensorManager.getDefaultSensor(2);
        // start gives up before creating a thread only if both sensors are missing; a single
        // present sensor still proceeds and is judged after registration.
        boolean hasCriticalHardware = this.accelerometer != null || this.magnetometer != null;
        if (hasCriticalHardware) {
            sensorThread = new HandlerThread(handlerThreadName);
            sensorThread.start();
    // getLooper blocks until the new thread has prepared its looper.
    Looper sensorLooper = sensorThread.getLooper();


            if (sensorLooper == null) {
        Logger.e(logTag, looperFailureMessage);
        return false; }

            // Every registration below passes this handler, so onSensorChanged runs on
            // sensorThread and not on the caller's thread.
            Handler sensorHandler = new Handler(sensorLooper);
      Logger.e(logTag, threadStartMessage + Thread.currentThread());

      if (accelerometer != null) {
        accelerometerRegistered = sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME, sensorHandler); }

      if (magnetometer != null) {
        magnetometerRegistered = sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME, sensorHandler); }

            gravitySensor = sensorManager.getDefaultSensor(9);

            if (gravitySensor != null) {
                gravityRegistered = sensorManager.registerListener(this, gravitySensor, SensorManager.SENSOR_DELAY_GAME, sensorHandler);
            }
            if (gravityRegistered) {
                // 重力传感器可用时, 不再需要加速度计.
                sensorManager.unregisterListener(this, accelerometer);
                accelerometerRegistered = false;
                // Publishes through shared SdkState which source feeds accelerometerValues: 1 for
                // gravity, 0 for the accelerometer.
                SdkState.gravitySensorInUse = 1;
            } else {
                SdkState.gravitySensorInUse = 0;
            }
      // The throttle counts from start, so the first reading needs at least 100 ms of uptime after
      // start unless it is forced.
      firstSample = true;
      lastEventTime = SystemClock.uptimeMillis();

            // Fails when the magnetometer did not register, or when neither gravity nor the
            // accelerometer did. For example, gravity plus magnetometer passes even though
            // accelerometerRegistered was cleared above.
            if ((!accelerometerRegistered && !gravityRegistered) || !magnetometerRegistered) {
                Logger.e(logTag, sensorsFailureMessage);
                // Only one of these two messages is logged: the accelerometer one whenever its
                // flag is false, otherwise the gravity one.
                if (!accelerometerRegistered) {
          Logger.e(logTag, accelerometerFailureMessage);
        } else if (!gravityRegistered) {
          Logger.e(logTag, gravityFailureMessage); }

                if (!magnetometerRegistered) {
          Logger.e(logTag, magnetometerFailureMessage); }

                if (callback != null) {
                    callback.onInitFailure(orientationFailureKey, SDKInitFailure.ORIENTATION_SENSOR_FAILURE);
        }

                // stop releases whatever did register and quits the thread, so a failed start
                // leaves nothing running and can be called again.
                stop();
                return false;
            } else { return true; }
        } else {
      Logger.e(logTag, noSensorsMessage);
      return false;
        }
    }

    public final synchronized void stop()
    {
        Logger.e(logTag, stopLogPrefix + Thread.currentThread());

        // Each sensor is released only if it is registered, and its field is cleared so the next
        // start looks it up again.
        if (magnetometerRegistered && magnetometer != null) {
            sensorManager.unregisterListener(this, magnetometer);
            magnetometerRegistered = false;
            magnetometer = null;
        }
        if (gravityRegistered && gravitySensor != null) {
            sensorManager.unregisterListener(this, gravitySensor);
            gravityRegistered = false;
            gravitySensor = null;
        }

        if (accelerometerRegistered && accelerometer != null) {
            sensorManager.unregisterListener(this, accelerometer);
            accelerometerRegistered = false;
            accelerometer = null;
        }
        lowAccuracyWarned = false;

        // quitSafely lets callbacks already queued on the looper finish before the thread exits.
        if (sensorThread != null && sensorThread.isAlive()) {
      sensorThread.quitSafely();
      sensorThread = null; }
    }


    @Override
    public final void onSensorChanged(SensorEvent sensorEvent)
    {
        try
        {
            // Minimum gap between published readings, in uptime milliseconds.
            int minIntervalMs = 100;
            long currentTimeMs = SystemClock.uptimeMillis();

            if (!lowAccuracyWarned && sensorEvent.accuracy == 0) {
                Logger.w(logTag, lowAccuracyMessage);
                lowAccuracyWarned = true;
            }

            // 事件分发.
            switch (sensorEvent.sensor.getType())
            {
                // Gravity and accelerometer samples share one slot, since start keeps at most one
                // of them registered.
                case 9:
                    accelerometerValues = sensorEvent.values.clone();
                    accelerometerReceived = true;
                    break;
                case 1:
                    accelerometerValues = sensorEvent.values.clone();
                    accelerometerReceived = true;
                    break;
                case 2:
                    magnetometerValues = sensorEvent.values.clone();
                    magnetometerReceived = true;
                    break;
            }

            boolean bothSensorsPresent = (accelerometerReceived && magnetometerReceived);
            long timeSinceLastEvent = currentTimeMs - lastEventTime;
            boolean forceUpdate = SdkState.forceSensorUpdate == 1;

            // Example: samples arrive 40, 90 and 130 ms after the last publish. Both kinds are
            // present by 90 ms, but only the one at 130 ms publishes, because 130 >= 100.
            if (bothSensorsPresent && (timeSinceLastEvent >= minIntervalMs || forceUpdate))
            {
                lastEventTime = currentTimeMs;

                String sdkVersion = SdkState.SDK_VERSION;
                // Clearing the shared flag makes one forced request yield at most one early
                // reading.
                SdkState.forceSensorUpdate = 0;

                // Observable delivers nothing unless setChanged is called before notifyObservers.
                setChanged();
                // The reading carries the arrays stored in the fields and the time elapsed since
                // the previous publish.
                notifyObservers(new SensorReading(accelerometerValues, magnetometerValues, lastEventTime, firstSample, timeSinceLastEvent));
                accelerometerReceived = false;
                magnetometerReceived = false;
                firstSample = false;
            }
        }
        catch (OutOfMemoryError error)
        {
            // An OutOfMemoryError is logged by its message only, so the sensor thread keeps
            // running.
            final String message = error.getMessage();
            Logger.e(logTag, message);
        }
        catch (Exception e)
        {
            // Any other exception is logged and reported, and the event is dropped.
            Logger.w(logTag, listenerErrorMessage, e);
            ErrorReporter.logException(e);
        }
    }

    /**
     * Accuracy changes are ignored here; low accuracy is noticed only through the accuracy field
     * of incoming events.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
