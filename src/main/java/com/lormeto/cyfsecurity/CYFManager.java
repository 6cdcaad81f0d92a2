/*
 * Gathers signals from motion, orientation, touch, text-field, focus and lifecycle listeners and
 * from device-info collectors, and joins them into one sensor payload string. The create,
 * initialize and set methods fill the instance fields, and each successful initialize calls
 * onInitSuccess, which notifies CYFMonitor.initCallback at most once. collectSensorData calls
 * buildSensorData. When few motion and orientation events exist and a stored payload is valid,
 * that returns a cached payload from buildFallbackData. Otherwise it builds a keyed signal map,
 * orders it by the DSC manager's order list and hands it to SensorDataBuilder.
 * updateSensorDataCache runs a similar build on a single-thread executor and stores the result in
 * SignalStore.
 */
package com.lormeto.cyfsecurity;

import DorteZo.Logger;
import DorteZo.Triple;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;

import app.bootstrap.OutputSink;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import core.AppStateMonitor;
import core.AuxSensorCollector;
import core.BackgroundEventListener;
import app.prineria.challenge.DeviceInfoCollector;
import app.prineria.challenge.DeviceInfoCollector2;
import core.EditTextListener;
import core.ExceptionReporter;
import app.prineria.challenge.FieldEncoder;
import app.prineria.challenge.FieldMetaDataStore;
import core.FocusListener;
import core.InitCallback;
import core.IntegrityChecker;
import core.MotionListener;
import core.OrientationListener;
import core.PerformanceMeter;
import core.SdkDiagnostics;
import core.SdkTimer;
import app.prineria.challenge.SecurityFlowManager;
import core.SensorDataProvider;
import core.SignalStore;
import core.TaskRunner;
import core.TokenProvider;
import core.TouchListener;
import core.ViewUtils;

import unnamed.ComposeHelpers;
import unnamed.CueBundleFactory;
import unnamed.IntMixer;
import unnamed.SensorMonitorTask;

import static app.prineria.challenge.StringDecoder.decode;

public class CYFManager implements InitCallback {
    /**
     * Same number of seconds as the default that canRefreshDSC falls back to when the DSC manager
     * supplies no positive interval.
     */
    public static final int DSC_REFRESH_INTERVAL = 3600;
    /**
     * Substituted when a listener returns null sensor data. Its empty strings and zero counts let
     * the sums and concatenations in the builders proceed as if the sensor saw nothing.
     */
    public static final Triple<Pair<String, String>, Long, Long> emptySensorData;
    /**
     * Hash codes of windows recorded by registerWindowOnce. The list is static, so every
     * CYFManager instance shares it, and registerWindowOnce reads and extends it under the class
     * lock.
     */
    public static final ArrayList<Integer> windowHashes;
    /**
     * Static, so it holds across instances. It is set only after initializeAdditionalManager
     * creates its collector without error, and it is one of the three flags onInitSuccess requires
     * before reporting success.
     */
    public static boolean additionalInitialized;
    /**
     * Read and written by encodeSignature and hasEnoughEvents. With these starting values, 8195
     * equals 0x2003 and 3889 equals 0xf31, so the XOR tests in those methods come out zero and
     * their state-stepping branches are not entered.
     */
    public static int encodeStateA = 8195;
    public static int encodeStateB = 3889;
    /**
     * Runs the cache builds queued by updateSensorDataCache one after another on a single thread.
     * After shutdown calls shutdownNow, further execute calls are rejected, and
     * updateSensorDataCache's catch logs the rejection.
     */
    public final ExecutorService singleThreadExecutor;
    /**
     * Receives a SensorMonitorTask after every build path in buildSensorData, including the
     * cached-payload shortcut and the exception fallbacks.
     */
    public final TaskRunner taskRunner;
    public EditTextListener editTextListener;
    public BackgroundEventListener backgroundEventListener;
    /**
     * Created lazily by setFocusListener, and only when a text listener already exists. It
     * supplies the global focus listener and the edit-field metadata placed into the payload.
     */
    public FieldMetaDataStore focusTracker;
    public DeviceInfoCollector additionalDeviceInfo;
    /**
     * Used to post the delayed refresh in buildFallbackData. buildSensorData and buildFallbackData
     * recreate it if the constructor failed to obtain the main looper.
     */
    public Handler mainHandler;
    /**
     * Copied into the payload map, with an empty string in its place when it is null.
     */
    public String baseUrl;
    public SecurityFlowManager dscManager;
    /**
     * Makes both setTextListener overloads share one EditTextListener. The first EditText seen
     * creates it, and later calls only register further fields on it.
     */
    public boolean textListenerReady;
    public MotionListener motionListener;
    /**
     * Together with orientationFailureReported, this lets onInitFailure hold back a sensor failure
     * until both motion and orientation have failed.
     */
    public boolean motionFailureReported;
    public OrientationListener orientationListener;
    public boolean orientationFailureReported;
    public TouchListener touchListener;
    public DeviceInfoCollector2 systemInfoManager;
    /**
     * Once true, neither onInitSuccess nor onInitFailure calls the init callback again, so exactly
     * one outcome is reported per instance.
     */
    public boolean sdkInitNotified;
    /**
     * True from the moment buildFallbackData schedules a delayed refresh until that refresh
     * finishes. This keeps repeated fallback calls from stacking several postDelayed refreshes.
     */
    public final AtomicBoolean refreshPending;
    /**
     * Volatile because the cache build on the executor thread can set it to 12, while payload
     * builds on other threads read it into the counts string.
     */
    public volatile int dscStatus;
    public volatile int cprStatus;
    /**
     * Appended as the last field of every counts string. Nothing in this class assigns it, so it
     * stays 0 unless another class sets it.
     */
    public volatile int eventCounter;
    public int defaultStatus;

    static {
        emptySensorData = new Triple<>(new Pair<>("", ""), 0L, 0L);
        windowHashes = new ArrayList<>();
    }

    /**
     * Every listener and collector starts out null. The create, set and initialize methods fill
     * them later, so most readers of these fields check for null first.
     */
    public CYFManager() {
        this.taskRunner = new TaskRunner();
        this.editTextListener = null;
        this.focusTracker = null;
        this.motionListener = null;
        this.orientationListener = null;
        this.touchListener = null;
        this.backgroundEventListener = null;
        this.additionalDeviceInfo = null;
        this.dscManager = null;
        this.systemInfoManager = null;
        this.refreshPending = new AtomicBoolean(false);
        this.mainHandler = null;
        this.baseUrl = null;
        this.defaultStatus = -1;
        this.dscRefreshTime = null;
        this.textListenerReady = false;
        // A single worker thread means two updateSensorDataCache calls never build their cached
        // payloads at the same time.
        this.singleThreadExecutor = Executors.newSingleThreadExecutor();
        // A failure to reach the main looper is only logged here. buildSensorData and
        // buildFallbackData create the handler again when they find it null.
        try {
            this.mainHandler = new Handler(Looper.getMainLooper());
        } catch (Exception e) {
            Logger.error(decode(""), decode(""),
                    e);
        }

    }

    // Combines the two counters into one long and encodes it with the third value.
    public static long encodeSignature(int part1, int part2, int part3) {
        // The first counter fills the upper 32 bits, for example part1 = 3 gives
        // 0x0000000300000000.
        long high = (long) part1 << 32;
        // Widening to long sign-extends a negative int. The mask applied at the return keeps only
        // the low 32 bits, so part2 = -1 contributes 0xFFFFFFFF without disturbing the upper half.
        long low = part2;
        // With encodeStateA at its starting value of 8195 (0x2003), this XOR is zero, so control
        // goes straight to the return below.
        if ((encodeStateA ^ 0x2003) != 0) {
            while (true) {
                int stateA = encodeStateA;
                int stepA = stateA + 13;
                if (stepA != 2) {
                    if (stepA != 6) {
                        if (stepA != 98) {
                            continue;
                        }
                        while (true) {
                            encodeStateA = encodeStateA % 77 % 114;
                        }
                    }
                } else {
                    encodeStateA = stateA * 63 % 10 >> 108;
                    if ((encodeStateB ^ 0xf31) != 0) {
                        while (true) {
                            int stateB = encodeStateB;
                            int stepB = stateB + 52;
                            if (stepB != 21) {
                                if (stepB != 72) {
                                    continue;
                                }
                                while (true) {
                                    encodeStateB = IntMixer.mix(encodeStateB, stateB, stateB, stateB);
                                }
                            }
                            while (true) {
                                encodeStateB = (encodeStateB ^ 0x775) % 28;
                            }
                        }
                    }
                }
                encodeStateA = encodeStateA % 48 % 56;
                if (encodeStateB <= 3888) {
                    while (true) {
                        int stateB = encodeStateB;
                        int stepB = stateB + 26;
                        if (stepB != 64) {
                            if (stepB != 192) {
                                if (stepB != 382) {
                                    continue;
                                }
                            } else {
                                encodeStateB = (encodeStateB ^ 0x134f) + stateB;
                            }
                            while (true) {
                                encodeStateB = (encodeStateB + stateB) % 124 * 98;
                                encodeStateB = (encodeStateB ^ 0x134f) + stateB;
                            }
                        }
                        while (true) {
                            encodeStateB = (encodeStateB ^ 0xd3a) >> 94;
                        }
                    }
                }
            }
        }
        // For part1 = 3 and part2 = 5, the packed value is 0x0000000300000005. OutputSink.encode
        // then combines it with part3, which the callers pass as the milliseconds since SDK start.
        return OutputSink.encode(low & 0xffffffffL | high, part3);
    }

    /**
     * Static pass-through that the anonymous cache-building runnable calls. It yields exactly what
     * encodeSignature yields for the same three arguments.
     */
    public static long encodeSignatureValue(final int part1, final int part2, final int part3) {
        return encodeSignature(part1, part2, part3);
    }

    /**
     * Compares whole elapsed seconds against the interval. With the default of 3600, an elapsed
     * 3,600,999 ms divides down to 3600 and gives false, while 3,601,000 ms gives 3601 and true.
     * Before initializeDSCManager has stored a time, the answer is always false.
     */
    public synchronized Boolean canRefreshDSC() {
        if (this.dscRefreshTime == null) {
            return false;
        }
        final Date Now = new Date();
        final long diff = Now.getTime() - this.dscRefreshTime.getTime();
        int bmpRefreshInterval = 3600;
        // A zero or negative interval from the DSC manager is ignored, and the 3600-second default
        // stays in force.
        if (this.dscManager != null && this.dscManager.getBmpRefreshInterval() > 0) {
            bmpRefreshInterval = this.dscManager.getBmpRefreshInterval();
        }
        return (diff / 1000L) > bmpRefreshInterval;
    }

    /**
     * Detaches the tracker's focus listener from the activity's root view tree and then clears the
     * tracker. The isAlive check matters because Android's ViewTreeObserver throws
     * IllegalStateException when a dead observer is used.
     */
    public void clearFocusListener(final Activity activity) {
        try {
            if (this.focusTracker != null) {
                final ViewTreeObserver vto = activity.getWindow().getDecorView().getRootView().getViewTreeObserver();
                final FocusListener fl = this.focusTracker.getFocusListener();
                if (fl != null) {
                    if (vto.isAlive()) {
                        vto.removeOnGlobalFocusChangeListener(fl);
                    }
                }
                // The tracker is cleared even when it had no listener or the observer was no
                // longer alive.
                this.focusTracker.clear();
            }
        } catch (Exception e) {
            ExceptionReporter.logException(e);
        }
    }

    /**
     * Creates the motion listener at most once. The lock stops two threads from both passing the
     * null check, and later calls return without replacing the existing listener.
     */
    public synchronized void createMotionListener(final Application application) {
        if (this.motionListener != null) {
            return;
        }
        this.motionListener = new MotionListener(application, this);
    }

    /**
     * Same create-once rule as createMotionListener, applied to the orientation listener.
     */
    public synchronized void createOrientationListener(final Application application) {
        if (this.orientationListener != null) {
            return;
        }
        this.orientationListener = new OrientationListener(application, this);
    }

    /**
     * Each call starts a fresh thread running DecryptKeyTask and returns at once. Only a failure
     * to start the thread is caught here.
     */
    public void decryptString() {
        try {
            new Thread(new DecryptKeyTask()).start();
        } catch (Exception e) {
            Logger.error(decode(""), decode(""), e);
        }
    }

    public void enableBackgroundTouchEvent() {
        AppStateMonitor.enableBackgroundTouchEvent();
    }

    /**
     * Each call starts a fresh thread running EncryptKeyTask and returns without waiting for it.
     */
    public void encryptString() {
        try {
            new Thread(new EncryptKeyTask()).start();
        } catch (Exception e) {
            Logger.error(decode(""), decode(""), e);
        }
    }

    public int getCprStatus() {
        return this.cprStatus;
    }

    /**
     * Locked on the same monitor that initializeDSCManager holds while assigning dscManager, so a
     * caller does not see the field mid-initialization.
     */
    public synchronized SecurityFlowManager getDSCManager() {
        return this.dscManager;
    }

    public int getDscStatus() {
        return this.dscStatus;
    }

    public DeviceInfoCollector2 getSystemInfoManager() {
        return this.systemInfoManager;
    }

    /**
     * Runs once per process because the flag is static. If building the collector throws, the flag
     * stays false so a later call retries, and the failure is reported with a type that
     * onInitFailure passes to the callback at once.
     */
    public synchronized void initializeAdditionalManager(final Application application) {
        try {
            if (CYFManager.additionalInitialized || application == null) {
                return;
            }
            this.additionalDeviceInfo = new DeviceInfoCollector(application);
            CYFManager.additionalInitialized = true;
            // This counts as success only once the background and system-info flags are also set
            // and a sensor has captured its minimum events, as onInitSuccess checks.
            this.onInitSuccess();
        } catch (Exception e) {
            IntegrityChecker.getInstance().checkForEventListenerIntegrity(false);
            ExceptionReporter.logException(e);
            this.onInitFailure(e.getMessage(), SDKInitFailure.COMMON_ADDITIONAL_DEVICE_INFO_FAILURE);
        }
    }

    /**
     * The application argument must not be null. A null value throws before the flag is set, and
     * this method has no catch.
     */
    public synchronized void initializeBackgroundEventManager(final Application application) {
        if (CYFManager.backgroundInitialized) {
            return;
        }
        // The listener is kept in a field so buildSensorData and the cache build can read its
        // event string.
        application.registerActivityLifecycleCallbacks(this.backgroundEventListener = new BackgroundEventListener());
        CYFManager.backgroundInitialized = true;
        this.onInitSuccess();
    }

    /**
     * The first call with a non-null application creates the SecurityFlowManager and stamps the
     * refresh time. A later call, while the manager exists, reconfigures it with the new values
     * and restarts the canRefreshDSC interval. Any other combination only logs a warning.
     */
    public synchronized void initializeDSCManager(final Application application, final String bmpS, final String bmpE, final String cprS, final String cprE) {
        if (application == null || CYFManager.dscInitialized) {
            if (CYFManager.dscInitialized && this.dscManager != null) {
                // Re-entrant on the lock this synchronized method already holds, so this block
                // never waits.
                synchronized (this) {
                    try {
                        if (application == null || this.dscManager == null) {
                            return;
                        }
                        this.dscRefreshTime = new Date();
                        this.dscManager.configure(application, bmpS, bmpE, cprS, cprE);
                    } catch (Exception e) {
                        ExceptionReporter.logException(e);
                    }
                }
                return;
            }
            Logger.warn(decode(""),
                    decode("") + (application != null) + decode("") + CYFManager.dscInitialized + decode("") + (this.dscManager != null));
            return;
        } else {
            // An existing manager is kept as it is, and no second one is created.
            if (this.dscManager != null) {
                return;
            }
            this.dscRefreshTime = new Date();
            // The constructor runs before the flag is set. If it throws, the exception reaches the
            // caller and dscInitialized stays false, so a later call can try again.
            this.dscManager = new SecurityFlowManager(application, bmpS, bmpE, cprS, cprE);
            CYFManager.dscInitialized = true;
            this.onInitSuccess();
        }
    }

    /**
     * The collector is assigned to the field before setAll runs. If setAll throws, the field still
     * holds that collector but the flag stays false, so builders use it while onInitSuccess keeps
     * waiting.
     */
    public synchronized void initializeSystemInfoManager(final Application application) {
        if (CYFManager.systemInfoInitialized || application == null) {
            return;
        }
        try {
            (this.systemInfoManager = new DeviceInfoCollector2()).setAll(application);
            CYFManager.systemInfoInitialized = true;
            this.onInitSuccess();
        } catch (Exception e) {
            ExceptionReporter.logException(e);
            this.onInitFailure(e.getMessage(), SDKInitFailure.SYSTEM_INFO_FAILURE);
            IntegrityChecker.getInstance().checkForEventListenerIntegrity(false);
        }
    }

    /**
     * Reports false whenever no DSC manager has been created.
     */
    public synchronized Boolean isDSCAvailable() {
        if (this.dscManager != null) {
            return this.dscManager.isBmpSignalAvailable().booleanValue();
        }
        return false;
    }

    /**
     * Assembles the live payload on the calling thread. It may return a cached payload early,
     * reset listener state after a full build, and always tries to return something, falling back
     * to cached data or a decoded string when assembly fails.
     */
    public final String buildSensorData() {
        // Single shared builder whose buildN turns the ordered key/value pairs into the encoded
        // first part of the payload.
        final SensorDataBuilder orderBuilder = SensorDataBuilder.instance;
        final String DEC_START = decode("");
        try {
            Logger.info(DEC_START, decode("") + Thread.currentThread());
            // Uptime in milliseconds, used later to time how long assembly took and reported in
            // the counts string.
            final long actualJavaSensorHandleStart = SystemClock.uptimeMillis();
            // The performance measurement runs only while SdkDiagnostics still reports the exact
            // value compared here. Once it holds a measured result, later builds skip it.
            if (SdkDiagnostics.getDevicePerformance().equals(decode(""))) {
                SdkDiagnostics.setDevicePerformance(PerformanceMeter.measurePerformance());
            }
            if (this.mainHandler == null) {
                this.mainHandler = new Handler(Looper.getMainLooper());
            }
            String jsSensorData = decode("");
            String deviceInfo = decode("");
            String deviceInfo2 = decode("");
            String deviceInfo3 = decode("");
            final String enabledAccessibiltyList = decode("");
            final String twvDevicePerformance = CYFMonitor.initCallback != null ? "" : "";
            // Shortcut when motion and orientation each have fewer than 16 events and SignalStore
            // holds a valid payload. The cached payload is returned, and the monitor task is still
            // queued.
            if (this.hasEnoughEvents()) {
                final String fastData = this.buildFallbackData();
                this.taskRunner.execute(new SensorMonitorTask(this));
                return fastData;
            }
            String twvD;
            // Without the system-info collector, the three values keep their defaults. The
            // new-device string becomes empty.
            if (this.systemInfoManager != null) {
                jsSensorData = this.systemInfoManager.getSensorData();
                deviceInfo = this.systemInfoManager.getDeviceInfo();
                twvD = this.systemInfoManager.getNewDeviceInfo();
            } else {
                twvD = "";
            }
            // Each getter is called twice, once for the null test and once for the value. An
            // exception in either keeps the default set above.
            if (this.additionalDeviceInfo != null) {
                try {
                    deviceInfo2 = this.additionalDeviceInfo.getCommonDeviceInfo() != null
                            ? this.additionalDeviceInfo.getCommonDeviceInfo() : "";
                } catch (Exception ex) {
                    // keep the default value
                }
                try {
                    deviceInfo3 = this.additionalDeviceInfo.getAndroidSpecificDeviceInfo(true) != null
                            ? this.additionalDeviceInfo.getAndroidSpecificDeviceInfo(true) : "";
                } catch (Exception ex2) {
                    // keep the default value
                }
            }
            // Joins the raw sensor string, its integer form from FieldEncoder, a fresh random int
            // and half the SDK start time; a start time of 1000 contributes 500. The random part
            // makes this entry differ on every build.
            final String sensorStorage = jsSensorData + "" + FieldEncoder.stringToInt(jsSensorData) + "" + String.valueOf(new Random().nextInt()) + "" + String.valueOf(SdkTimer.startTime / 2L);
            // Both listeners are used without a null check. collectSensorData checks them before
            // calling, and when they are missing on another path the resulting
            // NullPointerException lands in the generic catch and its fallback.
            Triple<Pair<String, String>, Long, Long> orientationInfo = this.orientationListener.getSensorData();
            Triple<Pair<String, String>, Long, Long> motionInfo = this.motionListener.getSensorData();
            // A null result is swapped for emptySensorData, so its counts read as 0 in the sums
            // and thresholds below.
            if (orientationInfo == null) {
                Logger.warn(DEC_START, decode(""));
                orientationInfo = CYFManager.emptySensorData;
            }
            if (motionInfo == null) {
                Logger.warn(DEC_START, decode(""));
                motionInfo = CYFManager.emptySensorData;
            }
            final String gyroscopeBgEvent = this.orientationListener.getBackgroundEvent();
            final String motionBgEvent = this.motionListener.getBackgroundEvent();
            // Without a touch listener, its metadata is empty and its count is 0. The text pair
            // below works the same way.
            Pair<String, Long> touchInfo = new Pair<String, Long>("", 0L);
            if (this.touchListener != null) {
                touchInfo = this.touchListener.getSensorData();
            }
            Pair<String, Long> textInfo = new Pair<String, Long>("", 0L);
            if (this.editTextListener != null) {
                textInfo = this.editTextListener.getSensorData();
            }
            final String editTextFieldMetaData = textInfo.first;
            final String touchFieldMetaData = touchInfo.first;
            String editFieldMetaData = decode("");
            if (this.focusTracker != null) {
                editFieldMetaData = this.focusTracker.getEditFieldMetaData();
            }
            String bgEventString = "";
            if (this.backgroundEventListener != null) {
                bgEventString = this.backgroundEventListener.getEventString();
            }
            String motionEvent = decode("");
            // The unreliable check runs first, so it wins when data is both unreliable and
            // unavailable. An exception from the listener selects its own fixed value.
            try {
                if (this.orientationListener.isDataUnreliable()) {
                    motionEvent = decode("");
                } else if (!this.orientationListener.isDataAvailable()) {
                    motionEvent = decode("");
                }
            } catch (Exception e3) {
                motionEvent = decode("");
            }
            String eventCandidate = decode("");
            try {
                if (this.motionListener.isDataUnreliable()) {
                    eventCandidate = decode("");
                } else if (!this.motionListener.isDataAvailable()) {
                    eventCandidate = decode("");
                }
            } catch (Exception e4) {
                eventCandidate = decode("");
            }
            final String proximityEventString = decode("");
            final String barometerEventString = decode("");
            final String jniStartString = decode("");
            // Each flag that is true appends one more status string to sensorEvents. A missing
            // system-info collector leaves both flags false.
            final boolean isBiometricEnabled = this.systemInfoManager != null && this.systemInfoManager.isBiometricEnabled();
            boolean isFingerPrintEnabled = false;
            if (this.systemInfoManager != null) {
                isFingerPrintEnabled = this.systemInfoManager.isFingerprintAvailableAndEnrolled();
            }
            // Orientation status comes first, then motion status and proximity, and finally the
            // optional biometric and fingerprint strings.
            String sensorEvents = motionEvent + "" + eventCandidate + "" + proximityEventString;
            if (isBiometricEnabled) {
                sensorEvents = sensorEvents + "" + barometerEventString;
            }
            if (isFingerPrintEnabled) {
                sensorEvents = sensorEvents + "" + jniStartString;
            }
            // Elapsed milliseconds scaled by 1000. For example, 3 ms of assembly is recorded as
            // 3000.
            final long javaStarttoCdCodeReadyTime = (SystemClock.uptimeMillis() - actualJavaSensorHandleStart) * 1000L;
            // 1 when this build runs off the main looper, for instance on the handler refresh's
            // caller thread versus a worker, and 0 when it runs on the main thread.
            final int sdkMainThreadStatusString = (Looper.myLooper() != Looper.getMainLooper()) ? 1 : 0;
            final int sdkAppState = AppStateMonitor.isBackgroundProcess() ? 1 : 0;
            // Sums the per-source counts from the four getSensorData results, for example 2 + 5 +
            // 40 + 38 = 85. Auto-unboxing requires that none of these Long values is null.
            final long totalSensorEventCount = textInfo.second + touchInfo.second + orientationInfo.second + motionInfo.second;
            // Wall-clock milliseconds since SdkTimer.startTime, later cast to int for
            // encodeSignature.
            final long timeSinceSDKLoaded = System.currentTimeMillis() - SdkTimer.startTime;
            long editTextEvents = 0L;
            if (this.editTextListener != null) {
                editTextEvents = this.editTextListener.getTotalEventsCount();
            }
            long touchEvents = 0L;
            if (this.touchListener != null) {
                touchEvents = this.touchListener.getTotalTouchEventsCount();
            }
            // The total count fills the high half and the listener totals plus both third counts
            // fill the low half. Each is truncated to int, so the elapsed time wraps negative
            // after 2,147,483,647 ms, about 24.8 days.
            final long javaSensorExtraBytes = encodeSignature((int) totalSensorEventCount, (int) (editTextEvents + touchEvents + orientationInfo.third + motionInfo.third), (int) timeSinceSDKLoaded);
            // Eighteen values in a fixed order. The DSC and CPR statuses are read here, so a
            // status change made later in this same build first shows up in the next build.
            final String sensorCounts = textInfo.second + "" + touchInfo.second + "" + orientationInfo.second + "" + motionInfo.second + "" + totalSensorEventCount + "" + timeSinceSDKLoaded + "" + editTextEvents + "" + touchEvents + "" + orientationInfo.third + "" + motionInfo.third + "" + SdkTimer.initSeconds * 1000L + "" + javaStarttoCdCodeReadyTime + "" + SdkTimer.startState + "" + javaSensorExtraBytes + "" + SdkTimer.startTime + "" + this.getDscStatus() + "" + this.getCprStatus() + "" + this.eventCounter;
            // The counts with one suffix go into the main map, while the version with the other
            // suffix goes only into finalResultMap for the stored variant.
            final String secondStageSensorData = sensorCounts + decode("");
            final String thirdStageSensorData = sensorCounts + decode("");
            final String threadState = sdkMainThreadStatusString + "" + sdkAppState;
            final String javaSensorFirstString = orientationInfo.first.first;
            final String javaSensorFirstScreenX = orientationInfo.first.second;
            final String javaSensorSecondString = motionInfo.first.first;
            final String javaSensorSecondScreenX = motionInfo.first.second;
            // The header pair, the optional JS signal and the CPR CFI info always come before the
            // ordered map entries in this list.
            final List<Pair<String, String>> collectorInfo = new ArrayList<Pair<String, String>>();
            collectorInfo.add(new Pair<String, String>("", decode("")));
            if (this.dscManager != null && this.dscManager.getBmpJsSignal() != null) {
                collectorInfo.add(new Pair<String, String>(decode(""), this.dscManager.getBmpJsSignal()));
            }
            final String cprCfiInfo = this.readCprCfiInfo();
            collectorInfo.add(new Pair<String, String>(decode(""), cprCfiInfo));
            final String readTwvSignal = this.buildDeviceIdentity();
            String DSCServerSideSignalString = "";
            if (this.dscManager != null && this.dscManager.getBmpServerSideSignal() != null) {
                DSCServerSideSignalString = this.dscManager.getBmpServerSideSignal();
                // The SHA-256 of the current server-side signal is compared with the hash
                // SignalStore last recorded. A mismatch sets dscStatus to 12, which appears in the
                // counts string of the following builds.
                if (!FieldEncoder.hashStringSHA256(DSCServerSideSignalString).equals(SignalStore.getInstance().getLastSSHash())) {
                    this.setDscStatus(12);
                }
            }
            String twvUploadSignal = enabledAccessibiltyList;
            if (this.systemInfoManager != null && this.systemInfoManager.getEnabledAccessibilityServiceList() != null) {
                twvUploadSignal = this.systemInfoManager.getEnabledAccessibilityServiceList();
            }
            // LinkedHashMap keeps insertion order, and that order is used when the DSC manager
            // gives no order list. Putting an existing key again replaces its value but keeps its
            // original position.
            final Map<String, Pair<String, String>> sensorDataMap = new LinkedHashMap<String, Pair<String, String>>();
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), ""));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), ""));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), ""));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), sensorStorage));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), sensorEvents));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), editFieldMetaData));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), bgEventString));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), twvD));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), editTextFieldMetaData));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), SdkDiagnostics.getDevicePerformance()));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), secondStageSensorData));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), touchFieldMetaData));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), SdkDiagnostics.getExceptionInfo()));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), javaSensorFirstScreenX));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), gyroscopeBgEvent));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), javaSensorFirstString));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), javaSensorSecondScreenX));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), motionBgEvent));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), javaSensorSecondString));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), threadState));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), deviceInfo));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), deviceInfo2));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), deviceInfo3));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), (this.baseUrl == null) ? "" : this.baseUrl));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), twvDevicePerformance));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), AuxSensorCollector.getInstance().getSensorData()));
            sensorDataMap.put(decode(""), new Pair<String, String>(decode(""), twvUploadSignal));
            // orderSensorDataMap is a copy without the third-stage counts. finalResultMap is
            // another copy that adds them and feeds only the stored variant built below.
            final Map<String, Pair<String, String>> orderSensorDataMap = new LinkedHashMap<String, Pair<String, String>>(sensorDataMap);
            final Map<String, Pair<String, String>> finalResultMap = new LinkedHashMap<String, Pair<String, String>>(sensorDataMap);
            finalResultMap.put(decode(""), new Pair<String, String>(decode(""), thirdStageSensorData));
            String[] order = null;
            // When the DSC manager supplies an order, only the keys it lists are added, in its
            // order. With order [b, x, a] and map keys {a, b}, the list gets b then a, x is
            // skipped, and unlisted keys are left out.
            if (this.dscManager != null && this.dscManager.getBmpOrder() != null) {
                order = this.dscManager.getBmpOrder();
            }
            if (order != null) {
                String[] array = null;
                int length = (array = order).length;

                for (int variableType = 0; variableType < length; variableType++) {

                    final String str = array[variableType];

                    if (orderSensorDataMap.containsKey(str) && orderSensorDataMap.get(str) != null) {
                        collectorInfo.add(orderSensorDataMap.get(str));
                    }
                }
            } else {
                // Without an order list, every entry goes in, in the order it was put into the
                // map.
                final Iterator<Pair<String, String>> iterator = orderSensorDataMap.values().iterator();
                while (iterator.hasNext()) {
                    final Pair<String, String> variableType2 = iterator.next();
                    collectorInfo.add(variableType2);
                }
            }
            final long endTime = SystemClock.uptimeMillis() - actualJavaSensorHandleStart;
            Logger.info(DEC_START, decode("") + endTime + decode(""));
            // With the builder disabled, this returns before any reset and before the monitor task
            // is queued, so collected listener data carries over to the next build.
            if (SensorDataBuilder.disabled) {
                return decode("");
            }
            String encryptValue = orderBuilder.buildN(collectorInfo);
            // Once either sensor's third count reaches 16, a second payload is built from
            // finalResultMap and stored in SignalStore. That stored payload is what later fallback
            // builds return.
            if (orientationInfo.third >= 16L || motionInfo.third >= 16L) {
                final List<Pair<String, String>> ncollectorInfo = new ArrayList<Pair<String, String>>();
                ncollectorInfo.add(new Pair<String, String>("", decode("")));
                if (this.dscManager != null && this.dscManager.getBmpJsSignal() != null) {
                    ncollectorInfo.add(new Pair<String, String>(decode(""), this.dscManager.getBmpJsSignal()));
                }
                ncollectorInfo.add(new Pair<String, String>(decode(""), cprCfiInfo));
                if (order != null) {
                    String[] array2 = null;
                    final int length2 = (array2 = order).length;
                    for (int k = 0; k < length2; k++) {
                        final String str2 = array2[k];
                        if (finalResultMap.containsKey(str2) && finalResultMap.get(str2) != null) {
                            ncollectorInfo.add(finalResultMap.get(str2));
                        }
                    }
                } else {
                    for (final Pair<String, String> resultVal : finalResultMap.values()) {
                        ncollectorInfo.add(resultVal);
                    }
                }
                String nencryptValue = null;
                if (!SensorDataBuilder.disabled) {
                    nencryptValue = orderBuilder.buildN(ncollectorInfo);
                }
                // The CPR token comes from the live DSC manager when one exists, and otherwise
                // from the last one stored in SignalStore.
                String cprToken;
                if (this.dscManager != null) {
                    cprToken = this.dscManager.getCprJsToken();
                } else {
                    cprToken = SignalStore.getInstance().getCprToken();
                }
                SignalStore.getInstance().put(nencryptValue, DSCServerSideSignalString, cprToken, cprCfiInfo);
            }
            // The returned payload is the encoded map followed by provider sensor data, token,
            // server-side signal and device identity, the same sequence buildFallbackData returns.
            encryptValue = encryptValue + "" + SensorDataProvider.getInstance().getSensorData() + "" + TokenProvider.getInstance().getToken() + "" + DSCServerSideSignalString + "" + readTwvSignal;
            // After a full build, the touch, text and focus data and the diagnostics and timer
            // state are cleared, so the next payload counts only new events.
            this.resetAllManagers();
            // Orientation and motion data are reset only after either third count reaches 128.
            // Below that, their samples keep accumulating across builds.
            if (orientationInfo.third >= 128L || motionInfo.third >= 128L) {
                this.resetListeners();
            }
            this.taskRunner.execute(new SensorMonitorTask(this));
            return encryptValue;

        } catch (OutOfMemoryError e8) {
            Logger.error(DEC_START, decode(""), e8);
            try {
                if (this.hasEnoughEvents()) {
                    final String emergencyData = this.buildFallbackData();
                    this.taskRunner.execute(new SensorMonitorTask(this));
                    return emergencyData;

                }
            } catch (Exception ex8) {
                Logger.error(DEC_START, decode(""), ex8);
            }
            return decode("");
        } catch (Exception e9) {
            Logger.error(DEC_START, decode(""), e9);
            ExceptionReporter.logException(e9);
            try {
                final String fallbackData = this.buildFallbackData();
                this.taskRunner.execute(new SensorMonitorTask(this));
                return fallbackData;
            } catch (Exception ex9) {
                Logger.error(DEC_START, decode(""), ex9);
            }
            return decode("");
        } catch (Throwable e10) {
            Logger.error(DEC_START, decode(""), e10);
            return decode("");
        }
    }

    // True when few sensor events were captured and a valid cached payload exists.
    public final boolean hasEnoughEvents() {
        // Both sensors must be under 16 events, so motion 10 with orientation 20 gives false. A
        // valid SignalStore entry is also required.
        if (this.motionListener.getTotalEventsCount() < 16L && this.orientationListener.getTotalEventsCount() < 16L
                && SignalStore.getInstance().isValid()) {
            // With encodeStateB at its starting value of 3889 (0xf31), the XOR is zero and the
            // method returns true at the final return without touching the state.
            if ((CYFManager.encodeStateB ^ 0xf31) != 0) {
                int state;
                do {
                    state = CYFManager.encodeStateB;
                } while (state + 39 != 31);
                CYFManager.encodeStateB = state * 94 ^ 0x65b;
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * If resetting orientation throws, the motion reset is skipped. The exception is only
     * reported.
     */
    public final void resetListeners() {
        try {
            this.orientationListener.reset();
            this.motionListener.reset();
        } catch (Exception e) {
            ExceptionReporter.logException(e);
        }
    }

    /**
     * Resets run in order, and an exception stops the remaining ones, so a failing touch reset
     * also leaves the text, focus, diagnostics and timer state untouched.
     */
    public final void resetAllManagers() {
        try {
            if (this.touchListener != null) {
                this.touchListener.reset();
            }
            if (this.editTextListener != null) {
                this.editTextListener.reset();
            }
            if (this.focusTracker != null) {
                this.focusTracker.reset();
            }
            SdkDiagnostics.reset();
            SdkTimer.reset();
        } catch (Exception e) {
            ExceptionReporter.logException(e);
        }
    }

    /**
     * The lock ensures one build per instance at a time. The result starts as SignalStore's final
     * data, so a failed or empty build returns that stored value, and null becomes a decoded
     * string.
     */
    public final synchronized String collectSensorData() {
        try {
            Logger.info(decode(""), decode(""));
            String finalSensorData = SignalStore.getInstance().getFinalSensorData();
            // Without both sensor listeners, buildSensorData is not attempted, because it
            // dereferences them unchecked.
            if (this.motionListener == null || this.orientationListener == null) {
                Logger.error(decode(""), decode(""));
                return finalSensorData == null ? decode("") : finalSensorData;
            }
            try {
                final String sensorData = this.buildSensorData();
                // An empty or null build result leaves the stored data as the answer.
                if (sensorData != null && !sensorData.isEmpty()) {
                    finalSensorData = sensorData;
                }
                IntegrityChecker.getInstance().checkForFinalIntegrity();
            } catch (Exception e) {
                Logger.error(decode(""), decode(""), e);
                ExceptionReporter.logException(e);
                IntegrityChecker.getInstance().checkForSensorDataIntegrity(false);
            }
            Logger.info(decode(""), decode("") + finalSensorData);
            return finalSensorData == null ? decode("") : finalSensorData;
        } catch (Throwable e) {
            Logger.error(decode(""), decode(""), e);
            return decode("");
        }
    }

    /**
     * Reports only while a callback is registered and nothing has been reported yet. For sensor
     * failures, the fall-through waits for both: an orientation failure first only sets its flag,
     * and a later motion failure then reaches the default branch and reports. Every other failure
     * type reports immediately.
     */
    @Override
    public synchronized void onInitFailure(final String errorMessage, final SDKInitFailure eventOfInterest) {
        if (CYFMonitor.initCallback != null && !this.sdkInitNotified) {
            switch (eventOfInterest) {
                case ORIENTATION_SENSOR_FAILURE:
                    this.orientationFailureReported = true;
                    if (!this.motionFailureReported) {
                        break;
                    }
                case MOTION_SENSOR_FAILURE:
                    this.motionFailureReported = true;
                    if (!this.orientationFailureReported) {
                        break;
                    }
                default:
                    this.sdkInitNotified = true;
                    CYFMonitor.initCallback.onSDKInitFailure(errorMessage);
                    break;
            }
        }
    }

    /**
     * Requires that the motion listener, or failing that the orientation listener, exists and
     * reports its minimum events; the orientation check runs only when the motion one fails. The
     * background, system-info and additional flags must also be set. Otherwise nothing happens,
     * and a later initialize call checks again.
     */
    @Override
    public synchronized void onInitSuccess() {
        if (CYFMonitor.initCallback != null && !this.sdkInitNotified) {
            if (this.motionListener == null || !this.motionListener.updateHasMinEventCaptured()) {
                if (this.orientationListener == null || !this.orientationListener.updateHasMinEventCaptured()) {
                    return;
                }
            }
            if (CYFManager.backgroundInitialized && CYFManager.systemInfoInitialized && CYFManager.additionalInitialized) {
                CYFMonitor.initCallback.onSDKInitSuccess();
                this.sdkInitNotified = true;
            }
        }
    }

    /**
     * Removes text tracking from every EditText under the layout. If no text listener was ever
     * created, the first EditText causes an exception, which is logged and reported.
     */
    public void removeTextListener(final ViewGroup layout) {
        try {
            final List<View> allChildren = ViewUtils.getAllChildren(layout);
            for (int i = 0; i < allChildren.size(); ++i) {
                final View resultVal = allChildren.get(i);
                if (resultVal instanceof EditText) {
                    this.editTextListener.cleanup(resultVal);
                }
            }
        } catch (Exception e) {
            Logger.error(decode(""), e.getMessage());
            ExceptionReporter.logException(e);
        }
    }

    /**
     * Does nothing when no touch listener exists. Failures are reported but not rethrown.
     */
    public void removeTouchListener(final Window window) {
        try {
            if (this.touchListener != null) {
                this.touchListener.stopListening(window);
            }
        } catch (Exception e) {
            ExceptionReporter.logException(e);
        }
    }

    /**
     * The activity is not used; only the window is passed on.
     */
    public void removeTouchListener(final Activity activity, final Window window) {
        removeTouchListener(window);
    }

    public void setBaseUrl(final String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setCprStatus(final int status) {
        this.cprStatus = status;
    }

    public void setDscStatus(final int status) {
        this.dscStatus = status;
    }

    /**
     * Does nothing until a text listener exists. The tracker is created on first use, and its
     * focus listener is attached to the root observer and handed to the text listener. A dead
     * observer is skipped without a warning.
     */
    public void setFocusListener(final Activity activity) {
        try {
            if (this.editTextListener != null) {
                if (this.focusTracker == null) {
                    this.focusTracker = new FieldMetaDataStore();
                }
                final ViewTreeObserver vto = activity.getWindow().getDecorView().getRootView().getViewTreeObserver();
                if (vto.isAlive()) {
                    final FocusListener fl = this.focusTracker.getFocusListener();
                    if (fl != null) {
                        vto.addOnGlobalFocusChangeListener(fl);
                        this.editTextListener.setFocusListenerObserver(fl);
                    }
                    else {
                        Logger.warn(decode(""),
                                decode(""));
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(decode(""), decode(""), e);
            ExceptionReporter.logException(e);
            IntegrityChecker.getInstance().checkForEventListenerIntegrity(false);
        }
    }

    /**
     * Walks every child view. The first EditText found creates the shared text listener, so a
     * layout without EditText fields leaves it null.
     */
    public void setTextListener(final ViewGroup layout, final Context context) {
        try {
            for (final View view : ViewUtils.getAllChildren(layout)) {
                if (view instanceof EditText) {
                    if (!this.textListenerReady) {
                        this.editTextListener = new EditTextListener(context);
                        this.textListenerReady = true;
                    }
                    Logger.debug(decode(""), decode("") + view);
                    this.editTextListener.listen((EditText) view);
                }
            }
        } catch (Exception e) {
            Logger.error(decode(""), decode(""), e);
            ExceptionReporter.logException(e);
            IntegrityChecker.getInstance().checkForEventListenerIntegrity(false);
        }
    }

    /**
     * The shared listener is created before the field is used, even if listening to this field
     * then fails.
     */
    public void setTextListener(final EditText field, final Context context) {
        if (!this.textListenerReady) {
            this.editTextListener = new EditTextListener(context);
            this.textListenerReady = true;
        }
        try {
            this.editTextListener.listen(field);
        } catch (Exception e) {
            Logger.error(decode(""), decode(""), e);
            ExceptionReporter.logException(e);
        }
    }

    /**
     * One TouchListener is created once and reused for every window passed in later.
     */
    public void setTouchListener(final Window window) {
        try {
            if (this.touchListener == null) {
                this.touchListener = new TouchListener();
            }
            this.touchListener.listen(window);
        } catch (Exception e) {
            Logger.error(decode(""), decode(""), e);
            ExceptionReporter.logException(e);
            IntegrityChecker.getInstance().checkForEventListenerIntegrity(false);
        }
    }

    /**
     * A null token removes every pending callback, including the delayed refresh. Clearing
     * refreshPending lets a later fallback schedule again, and shutdownNow interrupts a running
     * cache build. The executor cannot be restarted afterward.
     */
    public void shutdown() {
        try {
            if (this.mainHandler != null) {
                this.mainHandler.removeCallbacksAndMessages(null);
            }
            this.refreshPending.set(false);
            this.singleThreadExecutor.shutdownNow();
        } catch (Exception e) {
            Logger.error(decode(""), decode(""), e);
        }
    }

    /**
     * Success marks motion integrity as true. A failure is reported as MOTION_SENSOR_FAILURE,
     * which onInitFailure holds back until orientation has also failed.
     */
    public synchronized void startMotionListener() {
        try {
            if (this.motionListener == null) {
                return;
            }
            this.motionListener.start();
            IntegrityChecker.getInstance().checkForDeviceMotionIntegrity(true);
        } catch (Exception e) {
            this.onInitFailure(e.getMessage(), SDKInitFailure.MOTION_SENSOR_FAILURE);
            Logger.error(decode(""),
                    decode(""), e);
            ExceptionReporter.logException(e);
            IntegrityChecker.getInstance().checkForDeviceMotionIntegrity(false);
        }
    }

    /**
     * Mirrors startMotionListener for the orientation sensor, using ORIENTATION_SENSOR_FAILURE.
     */
    public synchronized void startOrientationListener() {
        try {
            if (this.orientationListener == null) {
                return;
            }
            this.orientationListener.start();
            IntegrityChecker.getInstance().checkForDeviceOrientationIntegrity(true);
        } catch (Exception e) {
            this.onInitFailure(e.getMessage(), SDKInitFailure.ORIENTATION_SENSOR_FAILURE);
            IntegrityChecker.getInstance().checkForDeviceOrientationIntegrity(false);
            Logger.error(decode(""),
                    decode(""),
                    e);
            ExceptionReporter.logException(e);

        }
    }

    /**
     * Does nothing when no motion listener exists. Errors are logged and reported.
     */
    public synchronized void stopMotionListener() {
        try {
            if (this.motionListener == null) {
                return;
            }
            this.motionListener.stop();
        } catch (Exception e) {
            Logger.error(decode(""),
                    decode(""),
                    e);
            ExceptionReporter.logException(e);
        }
    }

    /**
     * Does nothing when no orientation listener exists. Errors are logged and reported.
     */
    public synchronized void stopOrientationListener() {
        try {
            if (this.orientationListener == null) {
                return;
            }
            this.orientationListener.stop();
        } catch (Exception e) {
            Logger.error(decode(""),
                    decode(""),
                    e);
            ExceptionReporter.logException(e);
        }
    }

    /**
     * Runs only when both listeners exist and at least one has 16 or more events, the opposite of
     * the hasEnoughEvents condition. It returns nothing and resets no listener state; its only
     * output is what it stores in SignalStore.
     */
    public synchronized void updateSensorDataCache() {
        try {
            if (this.motionListener == null || this.orientationListener == null) {
                Logger.warn(decode(""),
                        decode(""));
                return;
            }
            if (this.motionListener.getTotalEventsCount() < 16L && this.orientationListener.getTotalEventsCount() < 16L) {
                return;
            }
            // The strings below are decoded once, when this anonymous class is first initialized,
            // and reused by every later run.
            this.singleThreadExecutor.execute(new Runnable() {
                public static String orientationBgKey = decode("");
                public static String motionStatusUnavailable = decode("");
                public static String thirdReservedKey = decode("");
                public static String auxSensorKey = decode("");
                public static String defaultValue = decode("");
                public static String newDeviceInfoKey = decode("");
                public static String orientationMissingMessage = decode("");
                public static String motionFirstKey = decode("");
                public static String fingerprintStatus = decode("");
                public static String orientationSecondKey = decode("");
                public static String touchDataKey = decode("");
                public static String baseUrlKey = decode("");
                public static String deviceInfoKey = decode("");
                public static String errorMessage = decode("");
                public static String backgroundEventsKey = decode("");
                public static String sensorCountsKey = decode("");
                public static String unmeasuredPerformance = decode("");
                public static String countsSuffix = decode("");
                public static String exceptionInfoKey = decode("");
                public static String sensorStorageKey = decode("");
                public static String proximityStatus = decode("");
                public static String threadStateKey = decode("");
                public static String orientationFirstKey = decode("");
                public static String headerValue = decode("");
                public static String motionSecondKey = decode("");
                public static String motionStatusUnreliable = decode("");
                public static String jsSignalKey = decode("");
                public static String commonDeviceInfoKey = decode("");
                public static String monitorKey = decode("");
                public static String orientationStatusDefault = decode("");
                public static String editFieldKey = decode("");
                public static String cprCfiKey = decode("");
                public static String orientationStatusUnreliable = decode("");
                public static String motionBgKey = decode("");
                public static String motionStatusDefault = decode("");
                public static String performanceKey = decode("");
                public static String logTag = decode("");
                public static String accessibilityKey = decode("");
                public static String orientationStatusUnavailable = decode("");
                public static String secondReservedKey = decode("");
                public static String androidDeviceInfoKey = decode("");
                public static String textDataKey = decode("");
                public static String threadMessage = decode("");
                public static String biometricStatus = decode("");
                public static String firstReservedKey = decode("");
                public static String sensorEventsKey = decode("");
                public static String motionMissingMessage = decode("");

                @Override
                public final void run() {
                    try {
                        Logger.info(logTag,
                                threadMessage + Thread.currentThread());
                        final long actualJavaSensorHandleStart = SystemClock.uptimeMillis();
                        // Same one-time performance measurement rule as in buildSensorData.
                        if (SdkDiagnostics.getDevicePerformance().equals(unmeasuredPerformance)) {
                            SdkDiagnostics.setDevicePerformance(PerformanceMeter.measurePerformance());
                        }
                        String twvDevicePerformance = "";
                        if (CYFMonitor.initCallback != null) {
                            twvDevicePerformance = "";
                        }
                        String jsSensorData;
                        String deviceInfo;
                        String twvD;
                        if (CYFManager.this.getSystemInfoManager() != null) {
                            jsSensorData = CYFManager.this.getSystemInfoManager().getSensorData();
                            deviceInfo = CYFManager.this.getSystemInfoManager().getDeviceInfo();
                            twvD = CYFManager.this.getSystemInfoManager().getNewDeviceInfo();
                        } else {
                            // Without the system-info collector, both the sensor string and the
                            // device info take defaultValue.
                            jsSensorData = defaultValue;
                            deviceInfo = jsSensorData;
                            twvD = "";
                        }
                        String deviceInfo2;
                        String deviceInfo3;
                        // Unlike buildSensorData, a getter exception here sets defaultValue rather
                        // than keeping an earlier default.
                        if (CYFManager.this.additionalDeviceInfo != null) {
                            try {
                                deviceInfo2 = CYFManager.this.additionalDeviceInfo.getCommonDeviceInfo() != null
                                        ? CYFManager.this.additionalDeviceInfo.getCommonDeviceInfo() : "";
                            } catch (Exception ex) {
                                deviceInfo2 = defaultValue;
                            }

                            try {
                                if (CYFManager.this.additionalDeviceInfo.getAndroidSpecificDeviceInfo(true) != null) {
                                    deviceInfo3 = CYFManager.this.additionalDeviceInfo.getAndroidSpecificDeviceInfo(true);
                                } else {
                                    deviceInfo3 = "";
                                }
                            } catch (Exception ex2) {
                                deviceInfo3 = defaultValue;
                            }
                        } else {
                            deviceInfo3 = defaultValue;
                            deviceInfo2 = deviceInfo3;
                        }
                        // Built the same way as in buildSensorData, including a fresh random int
                        // each run.
                        final String sensorStorage = jsSensorData + "" + FieldEncoder.stringToInt(jsSensorData) + "" + String.valueOf(new Random().nextInt()) + "" + String.valueOf(SdkTimer.startTime / 2L);
                        Triple<Pair<String, String>, Long, Long> orientationInfo = CYFManager.this.orientationListener.getSensorData();
                        Triple<Pair<String, String>, Long, Long> motionInfo = CYFManager.this.motionListener.getSensorData();
                        if (orientationInfo == null) {
                            Logger.warn(logTag, orientationMissingMessage);
                            orientationInfo = CYFManager.emptySensorData;
                        }
                        if (motionInfo == null) {
                            Logger.warn(logTag,
                                    motionMissingMessage);
                            motionInfo = CYFManager.emptySensorData;
                        }
                        final String gyroscopeBgEvent = CYFManager.this.orientationListener.getBackgroundEvent();
                        final String motionBgEvent = CYFManager.this.motionListener.getBackgroundEvent();
                        Pair<String, Long> touchInfo = new Pair<String, Long>("", 0L);
                        if (CYFManager.this.touchListener != null) {
                            touchInfo = CYFManager.this.touchListener.getSensorData();
                        }
                        Pair<String, Long> textInfo = new Pair<String, Long>("", 0L);
                        if (CYFManager.this.editTextListener != null) {
                            textInfo = CYFManager.this.editTextListener.getSensorData();
                        }
                        String editTextFieldMetaData;
                        // These null checks also cover a listener whose getSensorData returns
                        // null, which falls back to defaultValue.
                        if (textInfo != null) {
                            editTextFieldMetaData = textInfo.first;
                        } else {
                            editTextFieldMetaData = defaultValue;
                        }
                        String touchFieldMetaData;
                        if (touchInfo != null) {
                            touchFieldMetaData = touchInfo.first;
                        } else {
                            touchFieldMetaData = defaultValue;
                        }
                        String editFieldMetaData = defaultValue;
                        if (CYFManager.this.focusTracker != null) {
                            editFieldMetaData = CYFManager.this.focusTracker.getEditFieldMetaData();
                        }
                        String bgEventString = "";
                        if (CYFManager.this.backgroundEventListener != null) {
                            bgEventString = CYFManager.this.backgroundEventListener.getEventString();
                        }
                        // An exception marks the status as unreliable, and unreliable is checked
                        // before unavailable.
                        String motionEvent = orientationStatusDefault;
                        try {
                            if (CYFManager.this.orientationListener.isDataUnreliable()) {
                                motionEvent = orientationStatusUnreliable;
                            } else if (!CYFManager.this.orientationListener.isDataAvailable()) {
                                motionEvent = orientationStatusUnavailable;
                            }
                        } catch (Exception e3) {
                            motionEvent = orientationStatusUnreliable;
                        }
                        String eventCandidate = motionStatusDefault;
                        try {
                            if (CYFManager.this.motionListener.isDataUnreliable()) {
                                eventCandidate = motionStatusUnreliable;
                            } else if (!CYFManager.this.motionListener.isDataAvailable()) {
                                eventCandidate = motionStatusUnavailable;
                            }
                        } catch (Exception ex3) {
                            eventCandidate = motionStatusUnreliable;
                        }

                        boolean isBiometricEnabled = false;
                        boolean isFingerPrintEnabled = false;

                        final String proximityEventString = proximityStatus;
                        if (CYFManager.this.getSystemInfoManager() != null) {
                            isBiometricEnabled = CYFManager.this.getSystemInfoManager().isBiometricEnabled();
                            isFingerPrintEnabled = CYFManager.this.getSystemInfoManager().isFingerprintAvailableAndEnrolled();
                        }

                        final String barometerEventString = biometricStatus;
                        final String jniStartString = fingerprintStatus;
                        String sensorEvents = motionEvent + "" + eventCandidate + "" + proximityEventString;
                        if (isBiometricEnabled) {
                            sensorEvents = sensorEvents + "" + barometerEventString;
                        }
                        if (isFingerPrintEnabled) {
                            sensorEvents = sensorEvents + "" + jniStartString;
                        }
                        final long javaStarttoCdCodeReadyTime = (SystemClock.uptimeMillis() - actualJavaSensorHandleStart) * 1000L;
                        final int sdkMainThreadStatusString = (Looper.myLooper() != Looper.getMainLooper()) ? 1 : 0;
                        final int sdkAppState = AppStateMonitor.isBackgroundProcess() ? 1 : 0;
                        // The same four-way sum as buildSensorData, but a missing pair adds
                        // nothing instead of failing.
                        long totalSensorEventCount;
                        if (textInfo != null) {
                            totalSensorEventCount = textInfo.second;
                        } else {
                            totalSensorEventCount = 0L;
                        }
                        if (touchInfo != null) {
                            totalSensorEventCount += touchInfo.second;
                        }
                        if (orientationInfo != null) {
                            totalSensorEventCount += orientationInfo.second;
                        }
                        if (motionInfo != null) {
                            totalSensorEventCount += motionInfo.second;
                        }
                        final long timeSinceSDKLoaded = System.currentTimeMillis() - SdkTimer.startTime;
                        long editTextEvents = 0L;
                        if (CYFManager.this.editTextListener != null) {
                            editTextEvents = CYFManager.this.editTextListener.getTotalEventsCount();
                        }
                        long touchEvents = 0L;
                        if (CYFManager.this.touchListener != null) {
                            touchEvents = CYFManager.this.touchListener.getTotalTouchEventsCount();
                        }

                        // A null third count counts as 0 here, and each argument is truncated to
                        // int as in buildSensorData.
                        final long javaSensorExtraBytes = CYFManager.encodeSignatureValue((int) totalSensorEventCount, (int) (editTextEvents + touchEvents + ((orientationInfo != null && orientationInfo.third != null) ? orientationInfo.third.intValue() : 0) + ((motionInfo != null && motionInfo.third != null) ? motionInfo.third.intValue() : 0)), (int) timeSinceSDKLoaded);
                        // The same eighteen fields in the same order as buildSensorData's counts
                        // string, with defaultValue standing in for any missing count.
                        final String secondStageSensorData = ((textInfo != null && textInfo.second != null) ? String.valueOf(textInfo.second) : defaultValue) + ""
                                + (
                                (touchInfo != null && touchInfo.second != null) ? String.valueOf(touchInfo.second) : defaultValue) + ""
                                + ((orientationInfo != null && orientationInfo.second != null) ? String.valueOf(orientationInfo.second) : defaultValue) + ""
                                + ((motionInfo != null && motionInfo.second != null) ? String.valueOf(motionInfo.second) : defaultValue) + ""
                                + totalSensorEventCount + ""
                                + timeSinceSDKLoaded + ""
                                + editTextEvents + ""
                                + touchEvents + "" +
                                ((orientationInfo != null && orientationInfo.third != null) ? String.valueOf(orientationInfo.third) : defaultValue) + "" +
                                ((motionInfo != null && motionInfo.third != null) ? String.valueOf(motionInfo.third) : defaultValue) + ""
                                + (SdkTimer.initSeconds * 1000L) + ""
                                + javaStarttoCdCodeReadyTime + ""
                                + SdkTimer.startState + ""
                                + javaSensorExtraBytes + ""
                                + SdkTimer.startTime + ""
                                + CYFManager.this.getDscStatus() + ""
                                + CYFManager.this.getCprStatus() + ""
                                + CYFManager.this.eventCounter;

                        // Only this suffixed version goes into finalResultMap, under the counts
                        // key.
                        final String tempStr = secondStageSensorData + countsSuffix;
                        final String threadState = sdkMainThreadStatusString + "" + sdkAppState;
                        // These four can be null when a sensor result has no first pair. They are
                        // placed into the map as they are.
                        final String javaSensorFirstString = (orientationInfo != null && orientationInfo.first != null) ? orientationInfo.first.first : null;
                        final String javaSensorFirstScreenX = (orientationInfo != null && orientationInfo.first != null) ? orientationInfo.first.second : null;
                        final String javaSensorSecondString = (motionInfo != null && motionInfo.first != null) ? motionInfo.first.first : null;
                        final String javaSensorSecondScreenX = (motionInfo != null && motionInfo.first != null) ? motionInfo.first.second : null;
                        final List<Pair<String, String>> collectorInfo = new ArrayList<Pair<String, String>>();
                        collectorInfo.add(new Pair<String, String>("", headerValue));
                        if (CYFManager.this.dscManager != null && CYFManager.this.dscManager.getBmpJsSignal() != null) {
                            collectorInfo.add(new Pair<String, String>(jsSignalKey, CYFManager.this.dscManager.getBmpJsSignal()));
                        }
                        String DSCServerSideSignalString = "";
                        if (CYFManager.this.dscManager != null && CYFManager.this.dscManager.getBmpServerSideSignal() != null) {
                            DSCServerSideSignalString = CYFManager.this.dscManager.getBmpServerSideSignal();
                            // Same hash comparison as buildSensorData. A mismatch sets dscStatus
                            // to 12, read by later builds.
                            if (!FieldEncoder.hashStringSHA256(DSCServerSideSignalString).equals(SignalStore.getInstance().getLastSSHash())) {
                                CYFManager.this.setDscStatus(12);
                            }
                        }
                        String twvUploadSignal = defaultValue;
                        if (CYFManager.this.getSystemInfoManager() != null
                                && CYFManager.this.getSystemInfoManager().getEnabledAccessibilityServiceList() != null) {
                            twvUploadSignal = CYFManager.this.getSystemInfoManager().getEnabledAccessibilityServiceList();
                        }
                        // Delegates to readCprCfiInfo, so it uses the DSC manager if present and
                        // SignalStore otherwise.
                        final String cprCfiInfo = CYFManager.getCprCfiInfoOf(CYFManager.this);
                        // Same insertion order as the map in buildSensorData, using named static
                        // keys. An order list from the DSC manager therefore picks the same
                        // entries.
                        final Map<String, Pair<String, String>> sensorDataMap = new LinkedHashMap<String, Pair<String, String>>();
                        sensorDataMap.put(firstReservedKey, new Pair<String, String>(firstReservedKey, ""));
                        sensorDataMap.put(secondReservedKey, new Pair<String, String>(secondReservedKey, ""));
                        sensorDataMap.put(thirdReservedKey, new Pair<String, String>(thirdReservedKey, ""));
                        sensorDataMap.put(sensorStorageKey, new Pair<String, String>(sensorStorageKey, sensorStorage));
                        sensorDataMap.put(sensorEventsKey, new Pair<String, String>(sensorEventsKey, sensorEvents));
                        sensorDataMap.put(editFieldKey, new Pair<String, String>(editFieldKey, editFieldMetaData));
                        sensorDataMap.put(backgroundEventsKey, new Pair<String, String>(backgroundEventsKey, bgEventString));
                        sensorDataMap.put(newDeviceInfoKey, new Pair<String, String>(newDeviceInfoKey, twvD));
                        sensorDataMap.put(textDataKey, new Pair<String, String>(textDataKey, editTextFieldMetaData));
                        sensorDataMap.put(performanceKey, new Pair<String, String>(performanceKey, SdkDiagnostics.getDevicePerformance()));
                        sensorDataMap.put(touchDataKey, new Pair<String, String>(touchDataKey, touchFieldMetaData));
                        sensorDataMap.put(exceptionInfoKey, new Pair<String, String>(exceptionInfoKey, SdkDiagnostics.getExceptionInfo()));
                        sensorDataMap.put(orientationSecondKey, new Pair<String, String>(orientationSecondKey, javaSensorFirstScreenX));
                        sensorDataMap.put(orientationBgKey, new Pair<String, String>(orientationBgKey, gyroscopeBgEvent));
                        sensorDataMap.put(orientationFirstKey, new Pair<String, String>(orientationFirstKey, javaSensorFirstString));
                        sensorDataMap.put(motionSecondKey, new Pair<String, String>(motionSecondKey, javaSensorSecondScreenX));
                        sensorDataMap.put(motionBgKey, new Pair<String, String>(motionBgKey, motionBgEvent));
                        sensorDataMap.put(motionFirstKey, new Pair<String, String>(motionFirstKey, javaSensorSecondString));
                        sensorDataMap.put(threadStateKey, new Pair<String, String>(threadStateKey, threadState));
                        sensorDataMap.put(deviceInfoKey, new Pair<String, String>(deviceInfoKey, deviceInfo));
                        sensorDataMap.put(commonDeviceInfoKey, new Pair<String, String>(commonDeviceInfoKey, deviceInfo2));
                        sensorDataMap.put(androidDeviceInfoKey, new Pair<String, String>(androidDeviceInfoKey, deviceInfo3));
                        sensorDataMap.put(baseUrlKey, new Pair<String, String>(baseUrlKey, (CYFManager.this.baseUrl == null) ? "" : CYFManager.this.baseUrl));
                        sensorDataMap.put(monitorKey, new Pair<String, String>(monitorKey, twvDevicePerformance));
                        sensorDataMap.put(auxSensorKey, new Pair<String, String>(auxSensorKey, AuxSensorCollector.getInstance().getSensorData()));
                        sensorDataMap.put(accessibilityKey, new Pair<String, String>(accessibilityKey, twvUploadSignal));
                        final Map<String, Pair<String, String>> finalResultMap = new LinkedHashMap<String, Pair<String, String>>(sensorDataMap);
                        finalResultMap.put(sensorCountsKey, new Pair<String, String>(sensorCountsKey, tempStr));
                        String[] order = null;
                        if (CYFManager.this.dscManager != null && CYFManager.this.dscManager.getBmpOrder() != null) {
                            order = CYFManager.this.dscManager.getBmpOrder();
                        }
                        String nencryptValue = null;

                        // A payload is stored only once either third count reaches 16. Below that,
                        // the run ends without writing anything.
                        if (orientationInfo != null && motionInfo != null && (orientationInfo.third >= 16L || motionInfo.third >= 16L)) {
                            final List<Pair<String, String>> ncollectorInfo = new ArrayList<Pair<String, String>>();
                            ncollectorInfo.add(new Pair<String, String>("", headerValue));
                            if (CYFManager.this.dscManager != null && CYFManager.this.dscManager.getBmpJsSignal() != null) {
                                ncollectorInfo.add(new Pair<String, String>(jsSignalKey, CYFManager.this.dscManager.getBmpJsSignal()));
                            }
                            ncollectorInfo.add(new Pair<String, String>(cprCfiKey, cprCfiInfo));
                            if (order != null) {
                                final int length2 = order.length;
                                for (int i = 0; i < length2; i++) {
                                    final String j = order[i];
                                    if (finalResultMap.containsKey(j) && finalResultMap.get(j) != null) {
                                        ncollectorInfo.add(finalResultMap.get(j));
                                    }
                                }
                            } else {
                                for (final Pair<String, String> valueOrder : finalResultMap.values()) {
                                    ncollectorInfo.add(valueOrder);
                                }
                            }
                            // With the builder disabled, nencryptValue stays null, and null is
                            // what SignalStore.put receives.
                            if (!SensorDataBuilder.disabled) {
                                nencryptValue = SensorDataBuilder.instance.buildN(ncollectorInfo);
                            }
                            String cprToken;
                            if (CYFManager.this.dscManager != null) {
                                cprToken = CYFManager.this.dscManager.getCprJsToken();
                            } else {
                                cprToken = SignalStore.getInstance().getCprToken();
                            }
                            SignalStore.getInstance().put(nencryptValue, DSCServerSideSignalString, cprToken, cprCfiInfo);
                        }
                    } catch (Exception e) {
                        Logger.error(logTag,
                                CueBundleFactory.appendErrorMessage(e, errorMessage, new StringBuilder()));
                        ExceptionReporter.logException(e);
                    }
                }
            });
        } catch (Exception e) {
            Logger.error(decode(""),
                    decode("") + e.getMessage());
            ExceptionReporter.logException(e);
        }
    }

    /**
     * Set by initializeDSCManager whenever it creates or reconfigures the manager. While it is
     * null, canRefreshDSC returns false.
     */
    public Date dscRefreshTime;
    /**
     * Static initialization flags shared by all instances. onInitSuccess needs the system-info,
     * background and additional flags, while the DSC flag only governs initializeDSCManager.
     */
    public static boolean systemInfoInitialized = false;
    public static boolean backgroundInitialized = false;
    public static boolean dscInitialized = false;

    /**
     * Static accessor to another instance's DSC manager field, without locking.
     */
    public static SecurityFlowManager getDscManagerOf(final CYFManager cyfManager) {
        return cyfManager.dscManager;
    }

    /**
     * Static route to readCprCfiInfo, used by the cache-building runnable.
     */
    public static String getCprCfiInfoOf(final CYFManager cyfManager) {
        return cyfManager.readCprCfiInfo();
    }

    /**
     * Static accessor to an instance's system-info collector.
     */
    public static DeviceInfoCollector2 getSystemInfoManagerOf(final CYFManager cyfManager) {
        return cyfManager.systemInfoManager;
    }

    /**
     * Returns true when this window's hash code is already recorded; otherwise it records the hash
     * and returns false. The first call for a window gives false and the second gives true. Two
     * windows with equal hash codes count as one.
     */
    public static synchronized boolean registerWindowOnce(final Window window) {
        int windowHashCode = window.hashCode();
        for (int i = 0; i < windowHashes.size(); i++) {
            if (windowHashCode == windowHashes.get(i)) {
                return true;
            }
        }
        windowHashes.add(windowHashCode);
        return false;
    }

    /**
     * Removes the window's hash code from the shared list. Any exception is swallowed.
     */
    public static void removeRep(final Window window) {
        int windowHashCode = window.hashCode();
        try {
            for (int i = 0; i < windowHashes.size(); i++) {
                if (windowHashCode == windowHashes.get(i)) {
                    // The cast to Integer selects remove(Object), which deletes by value. Passing
                    // the int would call remove(int) and treat the hash code as a list index.
                    windowHashes.remove((Integer) windowHashCode);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads from the DSC manager when one exists and otherwise from SignalStore. Returns an empty
     * string when either lookup throws.
     */
    public final String readCprCfiInfo() {
        try {
            if (this.dscManager != null) {
                return this.dscManager.getCprCfiInfo();
            } else {
                return SignalStore.getInstance().getCprCfiInfo();
            }
        } catch (Exception e) {
            Logger.error(decode(""), ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
        }
        return "";
    }

    /**
     * Builds the payload from cached values and schedules a delayed refresh
     * of the sensor data unless one is already pending.
     */
    public final String buildFallbackData() {
        // The local copy refers to the same AtomicBoolean as the field, so the scheduled runnable
        // and this method flip one shared flag.
        final AtomicBoolean refreshPending = this.refreshPending;
        try {
            final String rawSensorData = SignalStore.getInstance().get();
            String sensorData = rawSensorData;
            // Null and empty stored data both end up as an empty first segment.
            if (sensorData == null) {
                sensorData = "";
            } else {
                if (sensorData.isEmpty()) {
                    sensorData = "";
                }
            }

            try {
                // Only the caller that flips the flag from false to true schedules a refresh.
                // Other calls within the next 5 seconds just return cached data.
                if (refreshPending.compareAndSet(false, true)) {
                    if (this.mainHandler == null) {
                        this.mainHandler = new Handler(Looper.getMainLooper());
                    }
                    // After 5000 ms the main thread runs collectSensorData. If that again takes
                    // the fallback path, the flag is still true, because it is cleared only in
                    // finally, so no second refresh is chained.
                    this.mainHandler.postDelayed(new Runnable() {
                        public static String logMessage = decode("");
                        public static String logTag = decode("");

                        @Override
                        public final void run() {
                            final AtomicBoolean refreshPending;

                            refreshPending = CYFManager.this.refreshPending;
                            try {
                                CYFManager.this.collectSensorData();
                            } catch (Exception e) {
                                Logger.error(logTag, logMessage, e);
                            } finally {
                                // The flag is cleared whether the refresh succeeded or threw, so a
                                // later fallback can schedule again.
                                refreshPending.compareAndSet(true, false);
                            }
                        }
                    }, 5000L);
                }
            } catch (Exception e) {
                Logger.error(decode(""), decode(""), e);
                // If scheduling failed, the flag is cleared so the next fallback call can retry.
                refreshPending.set(false);
            }

            final String deviceIdentity = this.buildDeviceIdentity();
            final String serverSideSignal = SignalStore.getInstance().getServerSignal();
            String touchSensorData = SensorDataProvider.getInstance().getSensorData();
            if (touchSensorData == null) {
                touchSensorData = "";
            }
            String jsToken = TokenProvider.getInstance().getToken();
            if (jsToken == null) {
                jsToken = "";
            }
            String jsSignal = serverSideSignal;
            if (serverSideSignal == null) {
                jsSignal = "";
            }

            // Same segment order as the tail of buildSensorData's payload, with null parts
            // replaced by empty strings.
            return sensorData + "" + touchSensorData + "" + jsToken + "" + jsSignal + "" + deviceIdentity;
        } catch (Exception e) {
            Logger.error(decode(""),
                    decode(""), e);
            ExceptionReporter.logException(e);
        }
        // Reached only when building the fallback payload threw.
        return decode("");
    }

    /**
     * Joins the CPR CFI info, the device id and the CPR token with decoded separators, and appends
     * the encrypted payload when it is non-empty. The three CPR-side values come from the DSC
     * manager when present and from SignalStore otherwise.
     */
    public final String buildDeviceIdentity() {
        String deviceId;
        try {
            final String ccCookie, ccToken, twvSignal;
            if (dscManager != null) {
                ccCookie = dscManager.getCprCfiInfo();
                ccToken = dscManager.getCprJsToken();
                twvSignal = dscManager.getTwvPayload();
            } else {
                ccCookie = SignalStore.getInstance().getCprCfiInfo();
                ccToken = SignalStore.getInstance().getCprToken();
                twvSignal = SignalStore.getInstance().getTwvEncryptedPayload();
            }
            // An invalid device id is replaced by the cached one; a valid one is cached.
            try {
                String rawDeviceId = null;
                if (systemInfoManager != null) rawDeviceId = systemInfoManager.getDeviceId();
                if (rawDeviceId == null || rawDeviceId.isEmpty()
                        || decode("").equals(rawDeviceId)
                        || "".equals(rawDeviceId)) {
                    deviceId = SignalStore.getInstance().getCachedDeviceId();
                } else {
                    deviceId = rawDeviceId;
                    // A failure while caching the id is ignored, so it never changes the id
                    // returned.
                    try { SignalStore.getInstance().updateDeviceId(deviceId); } catch (Throwable ignored) {}
                }
            } catch (Throwable idEx) {
                // Any failure while looking up the id leaves it empty, while the CPR values are
                // still used.
                deviceId = "";
            }
            // The extra segments are added only for a non-empty payload. Otherwise the shorter
            // form below is returned.
            if (twvSignal != null && !twvSignal.isEmpty()) {
                return ccCookie + decode("") + deviceId + decode("") + ccToken + decode("") + decode("") + decode("") + twvSignal;
            }
            return ccCookie + decode("") + deviceId + decode("") + ccToken + decode("") + decode("");
        } catch (Exception ex) {
            Logger.error(decode(""), ComposeHelpers.appendErrorMessage(ex, "", new StringBuilder()));
            String fallbackDeviceId = "";
            try {
                String rawDeviceId = null;
                if (systemInfoManager != null) rawDeviceId = systemInfoManager.getDeviceId();
                if (rawDeviceId == null || rawDeviceId.isEmpty()
                        || decode("").equals(rawDeviceId)
                        || "".equals(rawDeviceId)) {
                    fallbackDeviceId = SignalStore.getInstance().getCachedDeviceId();
                } else {
                    try { SignalStore.getInstance().updateDeviceId(rawDeviceId); } catch (Throwable ignored) {}
                    fallbackDeviceId = rawDeviceId;
                }
            } catch (Throwable e) {
                // keep the empty device id
            }
            return decode("") + fallbackDeviceId + decode("") + decode("");
        }
    }
}
