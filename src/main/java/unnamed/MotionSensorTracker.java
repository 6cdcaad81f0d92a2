/*
 * Reads the accelerometer and gyroscope on a dedicated handler thread and publishes combined
 * readings to Observers. start() looks up both sensors, starts the thread and registers this
 * listener for each. onSensorChanged stores the latest values and derives gravity-free
 * acceleration; once every registered sensor has reported and 100 ms have passed, or a shared flag
 * forces it, it sends a MotionSample. stop() unregisters the sensors and quits the thread; start
 * and stop are synchronized, while the callbacks run on the handler thread and share the reading
 * fields.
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

import sdk.CrashReporter;
import sdk.InitFailureListener;
import sdk.SensorFlags;
import app.prineria.challenge.StringDecoder;

public final class MotionSensorTracker extends Observable implements SensorEventListener {
    /**
     * All of these are filled from StringDecoder.decode when the class loads. sensorServiceName is
     * passed to getSystemService, handlerThreadName names the thread, and the rest are log texts
     * or the failure reason.
     */
    public static String registerResultMessage = StringDecoder.decode("");
    public static String initFailureReason = StringDecoder.decode("");
    public static String stopMessage = StringDecoder.decode("");
    public static String logTag = StringDecoder.decode("");
    public static String sensorServiceName = StringDecoder.decode("");
    public static String startMessage = StringDecoder.decode("");
    public static String outOfMemoryTag = StringDecoder.decode("");
    public static String sensorErrorMessage = StringDecoder.decode("");
    public static String initErrorMessage = StringDecoder.decode("");
    public static String alreadyRunningMessage = StringDecoder.decode("");
    public static String handlerThreadName = StringDecoder.decode("");
    public static String looperMissingMessage = StringDecoder.decode("");
    public static String accelerometerResultMessage = StringDecoder.decode("");
    public static String lowAccuracyMessage = StringDecoder.decode("");
    public static String registerFailedMessage = StringDecoder.decode("");
    public static String alreadyRegisteredMessage = StringDecoder.decode("");
    public Sensor accelerometer;
    public Sensor gyroscope;
    public HandlerThread handlerThread;
    /**
     * Uptime in milliseconds of the last published sample, which enforces the 100 ms spacing
     * between notifications.
     */
    public long lastSampleTime = 0L;
    public boolean accelerometerRegistered = false;
    public boolean gyroscopeRegistered = false;
    /**
     * Each ready flag records whether its sensor has delivered since the last publish. A sensor
     * that failed to register is marked ready from the start, so publishing never waits for it.
     */
    public boolean gyroscopeReady = false;
    public boolean accelerometerReady = false;
    public boolean lowAccuracyReported = false;
    /**
     * Latest readings, all starting at -1 until the first matching event arrives; accelerometer
     * and linear values are stored negated.
     */
    public float accelX = -1.0f;
    public float accelY = -1.0f;
    public float accelZ = -1.0f;
    public float linearX = -1.0f;
    public float linearY = -1.0f;
    public float linearZ = -1.0f;
    public float gyroX = -1.0f;
    public float gyroY = -1.0f;
    public float gyroZ = -1.0f;
    /**
     * System.nanoTime() at start, stored as a float, which sampleCount divides into to estimate
     * the mean sampling interval.
     */
    public float filterStartTime = 0.0f;
    /**
     * Per-axis low-pass gravity estimate carried from one accelerometer event to the next; start
     * and stop do not reset it.
     */
    public final float[] gravity = new float[]{0.0f, 0.0f, 0.0f};
    public int sampleCount = 0;
    /**
     * True until the first sample after each start is published, and carried in the sample so
     * observers can tell which one it was.
     */
    public boolean firstSample = true;
    public final InitFailureListener initFailureListener;
    public SensorManager sensorManager;

    public MotionSensorTracker(Application application, InitFailureListener initFailureListener) {
        this.initFailureListener = initFailureListener;
        try {
            this.sensorManager = ((SensorManager) application.getApplicationContext().getSystemService(sensorServiceName));
            return;
        } catch (Exception exception) {
            Logger.e(logTag, initErrorMessage, exception);
            CrashReporter.logException(exception);
        }
    }

    // Low-pass filter isolates gravity; subtracting it leaves the linear acceleration.
    public final float[] removeGravity(float[] values) {
        float now = System.nanoTime();
        // The mean seconds per sample so far, computed as elapsed seconds since filterStartTime
        // divided by the incremented count; for example, 50 samples over 1 s give 0.02.
        float interval = 1.0f / (++sampleCount / ((now - filterStartTime) / 1E09F));
        // alpha = 0.18 / (interval + 0.18). With interval 0.02, alpha is 0.18 / 0.20 = 0.9, so
        // gravity keeps 90% of its old value and takes 10% of the new reading. A NaN or infinite
        // interval counts as 0, which gives alpha 1 and leaves gravity unchanged.
        float alpha = 0.18f / ((Float.isNaN(interval) || Float.isInfinite(interval) ? 0.0f : interval) + 0.18f);
        float[] gravity = this.gravity;
        float keep = 1.0f - alpha;
        gravity[0] = values[0] * keep + gravity[0] * alpha;
        gravity[1] = values[1] * keep + gravity[1] * alpha;
        gravity[2] = values[2] * keep + gravity[2] * alpha;
        float[] linear = {0.0f, 0.0f, 0.0f};
        linear[0] = values[0] - gravity[0];
        linear[1] = values[1] - gravity[1];
        linear[2] = values[2] - gravity[2];
        // Non-finite components are replaced with 0, so no NaN or infinity reaches the published
        // linear values.
        if (Float.isNaN(linear[0]) || Float.isInfinite(linear[0])) {
            linear[0] = 0.0f;
        }
        if (Float.isNaN(linear[1]) || Float.isInfinite(linear[1])) {
            linear[1] = 0.0f;
        }
        if (Float.isNaN(linear[2]) || Float.isInfinite(linear[2])) {
            linear[2] = 0.0f;
        }
        return linear;
    }

    public final synchronized boolean start() {
        Thread handlerThread = this.handlerThread;
        // A live handler thread means an earlier start is still in effect, so this returns true
        // without registering again.
        if (handlerThread != null && handlerThread.isAlive()) {
            Logger.w(logTag, alreadyRunningMessage);
            return true;
        }
        // Registration runs only when neither sensor is registered; the other case logs and
        // reports success below.
        if (!this.accelerometerRegistered && !this.gyroscopeRegistered) {
            Logger.e(logTag, startMessage + Thread.currentThread());
            this.accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            this.gyroscope = this.sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            (this.handlerThread = new HandlerThread(handlerThreadName)).start();
            // getLooper blocks until the new thread has prepared its looper, and returns null if
            // the thread is not alive.
            Looper looper = this.handlerThread.getLooper();
            if (looper == null) {
                Logger.e(logTag, looperMissingMessage);
                return false;
            }
            Handler handler = new Handler(looper);
            // Both listeners use the same handler, so onSensorChanged runs on the handler thread
            // rather than on the caller's thread.
            this.accelerometerRegistered = this.sensorManager.registerListener(this, this.accelerometer, SensorManager.SENSOR_DELAY_GAME, handler);
            this.gyroscopeRegistered = this.sensorManager.registerListener(this, this.gyroscope, SensorManager.SENSOR_DELAY_GAME, handler);
            Logger.i(logTag, registerResultMessage + this.gyroscopeRegistered + accelerometerResultMessage + this.accelerometerRegistered);
            boolean accelerometerRegistered = this.accelerometerRegistered;
            // When neither registration succeeded, the failure listener is notified if one was
            // given, and stop() tears down the thread before false is returned.
            if (!accelerometerRegistered && !this.gyroscopeRegistered) {
                Logger.e(logTag, registerFailedMessage);
                InitFailureListener listener = this.initFailureListener;
                if (listener != null) {
                    listener.onInitFailure(initFailureReason, SDKInitFailure.MOTION_SENSOR_FAILURE);
                }
                stop();
                return false;
            }
            // A sensor that did not register starts out ready, so one working sensor is enough.
            // For example, with only the accelerometer registered, gyroscopeReady stays true and
            // every accelerometer event can complete a sample.
            this.accelerometerReady = !accelerometerRegistered;
            this.gyroscopeReady = !this.gyroscopeRegistered;
            // Resets timing and sample state, so the filter's rate estimate, the 100 ms spacing
            // and firstSample all start fresh for this run.
            this.lastSampleTime = SystemClock.uptimeMillis();
            this.filterStartTime = System.nanoTime();
            this.sampleCount = 0;
            this.firstSample = true;
            return true;
        }
        // Reached when a sensor is still registered but the handler thread is not alive.
        Logger.w(logTag, alreadyRegisteredMessage);
        return true;
    }

    public final synchronized void stop() {
        Logger.e(logTag, stopMessage + Thread.currentThread());
        // Each sensor is unregistered only when its flag is set and it is non-null, and its
        // reference is cleared so the next start looks it up again.
        if (this.gyroscopeRegistered && this.gyroscope != null) {
            this.sensorManager.unregisterListener(this, this.gyroscope);
            this.gyroscopeRegistered = false;
            this.gyroscope = null;
        }
        if (this.accelerometerRegistered && this.accelerometer != null) {
            this.sensorManager.unregisterListener(this, this.accelerometer);
            this.accelerometerRegistered = false;
            this.accelerometer = null;
        }
        // Clearing this lets the next run log the unreliable-accuracy warning again.
        this.lowAccuracyReported = false;
        if (this.handlerThread != null && this.handlerThread.isAlive()) {
            // quitSafely lets messages that are already due be handled before the looper exits.
            this.handlerThread.quitSafely();
            this.handlerThread = null;
        }
    }

    /**
     * Accuracy changes are ignored here; onSensorChanged checks each event's accuracy instead.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            // The unreliable-accuracy warning is logged at most once per run.
            if (!this.lowAccuracyReported && event.accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE) {
                Logger.w(logTag, lowAccuracyMessage);
                this.lowAccuracyReported = true;
            }
            int type = event.sensor.getType();
            if (type == Sensor.TYPE_GYROSCOPE) {
                // Events from a sensor type whose registration flag is false are ignored.
                if (this.gyroscopeRegistered) {
                    float[] values = event.values;
                    this.gyroX = values[0];
                    this.gyroY = values[1];
                    this.gyroZ = values[2];
                    this.gyroscopeReady = true;
                }
            } else if (type == Sensor.TYPE_ACCELEROMETER && this.accelerometerRegistered) {
                float[] values = event.values;
                this.accelX = values[0];
                this.accelY = values[1];
                this.accelZ = values[2];
                // The filter runs on the raw, un-negated values before the stored copies are
                // flipped.
                float[] linear = removeGravity(values);
                // Raw and linear acceleration are both published with every axis sign-flipped,
                // while gyroscope values keep their sign.
                this.accelX *= -1.0f;
                this.accelY *= -1.0f;
                this.accelZ *= -1.0f;
                this.linearX = linear[0] * -1.0f;
                this.linearY = linear[1] * -1.0f;
                this.linearZ = linear[2] * -1.0f;
                this.accelerometerReady = true;
            }

            // Publishes only after every registered sensor has delivered since the last publish.
            if (this.gyroscopeReady && this.accelerometerReady) {
                long elapsed = uptimeMillis - this.lastSampleTime;
                // Throttles output to one sample per 100 ms of uptime unless
                // SensorFlags.forceSample is 1. The flag is reset to 0 below, so it forces only a
                // single sample. For example, with events 30 ms apart, a publish at 0 ms is
                // followed by the next at 120 ms.
                if (elapsed >= 100L || SensorFlags.forceSample == 1) {
                    this.lastSampleTime = uptimeMillis;
                    String sdkVersion = SensorFlags.SDK_VERSION;
                    SensorFlags.forceSample = 0;
                    // setChanged must come first or notifyObservers delivers nothing. elapsed is
                    // the gap since the previous publish, or since start for the first sample.
                    this.setChanged();
                    this.notifyObservers(new MotionSample(this.accelX, this.accelY, this.accelZ, this.linearX, this.linearY, this.linearZ, this.gyroX, this.gyroY, this.gyroZ, this.lastSampleTime, this.firstSample, elapsed));
                    // Ready flags of registered sensors go back to false, so the next sample waits
                    // for a fresh reading from each.
                    this.gyroscopeReady = !this.gyroscopeRegistered;
                    this.accelerometerReady = !this.accelerometerRegistered;
                    this.firstSample = false;
                }
            }
        } catch (OutOfMemoryError err) {
            // OutOfMemoryError is only logged, while other exceptions are also passed to the crash
            // reporter; neither case propagates to the sensor framework.
            Logger.e(outOfMemoryTag, err.getMessage());
        } catch (Exception e) {
            Logger.w(logTag, sensorErrorMessage, e);
            CrashReporter.logException(e);
        }
    }
}
