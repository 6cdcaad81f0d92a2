/*
 * Coordinates one security-signal session for two platforms, BMP and CPR. The constructor or
 * configure stores the credentials, starts CYFWebViewService when the app is in the foreground,
 * and posts a 10-second StartTimeoutTask on the main-thread Handler. stopFlow is reached from a
 * service start error, an init failure or a failed service report; it closes the flow and calls
 * startFetch, which posts a single SignalFetcher run whose Callback stores the BMP signal, order,
 * interval and DSC flag or the CPR signal/token pair, and writes status codes to CYFMonitor's
 * manager. State is shared through volatile fields and AtomicBoolean flags: bmpFlowStarted and
 * cprFlowStarted make only the first outcome per platform count, shutdownRequested lets stopFlow
 * run once per configuration, and fetcherLock guards activeFetcher. The CPR token, CFI info and
 * TWV payload getters fall back to SignalStore when the in-memory value is empty.
 */
package app.prineria.challenge;

import DorteZo.Logger;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.lormeto.cyfsecurity.CYFMonitor;
import com.lormeto.cyfsecurity.CYFWebViewService;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ComposeHelpers;
import unnamed.ExceptionMessages;
import unnamed.StartTimeoutTask;

/**
 * Central coordinator for the SDK DSC/CPR flow.
 *
 * It configures the start timeout, drives the background SignalFetcher fetch,
 * persists successful signal metadata, and exposes accessors for signal delivery.
 */
public class SecurityFlowManager {

    // DSC status constants
    public static final int DSC_NOT_INITIALIZED = 0;
    /**
     * Values read from and written to CYFMonitor's DSC status. finishBmpDsc and completeBmpSuccess
     * map an earlier params outcome (2, 3 or 4) onto a matching JS-load outcome, and stopFlow uses
     * 15 and 16 as failure codes it will not overwrite.
     */
    public static final int DSC_PHASE_TWO_SUCCESS = 1;
    public static final int DSC_PARAMS_FAILED = 2;
    public static final int DSC_PARAMS_FAILED_WITH_NO_INTERNET = 3;
    public static final int DSC_SERVER_SIDE_SIGNAL_NOT_FOUND = 4;
    public static final int DSC_JS_LOAD_WITH_PARAMS_FAILED = 5;
    public static final int DSC_JS_LOAD_FAILED_WITH_NO_INTERNET = 6;
    public static final int DSC_JS_LOAD_WITH_OUT_SERVER_SIDE_SIGNAL_FAILED = 7;
    public static final int DSC_JS_LOAD_FAILED = 8;
    public static final int DSC_JS_LOAD_SUCCESS_WITH_OUT_SERVER_SIDE_SIGNAL = 9;
    public static final int DSC_JS_LOAD_SUCCESS_WITH_PARAMS_FAILED = 10;
    public static final int DSC_JS_LOAD_SUCCESS_WITH_PARAMS_FAILED_WITH_NO_INTERNET = 11;
    public static final int DSC_SS_HASH_MISMATCH = 12;
    public static final int DSC_GET_PARAM_STARTED = 13;
    public static final int DSC_JS_LOAD_STARTED = 14;
    public static final int DSC_WEB_VIEW_INIT_FAILED = 15;
    public static final int DSC_SERVICE_START_FAILED = 16;
    public static final int DSC_GET_PARAMS_SUCCESS = 17;
    public static final int DSC_GET_INFO_STARTED = 18;
    public static final int DSC_GET_INFO_FAILED = 19;
    public static final int DSC_GET_INFO_FAILED_WITH_NO_INTERNET = 20;
    public static final int DSC_GET_INFO_SUCCESS = 21;
    public static final int DSC_JSON_PARSING_FAILED = 22;
    public static final int DSC_RETRY_PERFORMED = 23;
    public static final int DSC_SET_SDK_STATUS_PASSED = 24;

    // TWV (TransparentWebView) status constants
    public static final int TWV_NOT_TRIGGERED = 0;
    /**
     * Codes passed to CYFMonitor.failTransparentWebView. This class itself passes only
     * TWV_FAILED_EXCEPTION, when handling a fetch result throws, and TWV_FAILED_WEBVIEW_INIT, when
     * building or running the fetcher throws.
     */
    public static final int TWV_TRIGGERED = 1;
    public static final int TWV_IN_PROGRESS = 2;
    public static final int TWV_SUCCESS = 3;
    public static final int TWV_FAILED_NO_BASE_URL = 4;
    public static final int TWV_FAILED_EXCEPTION = 5;
    public static final int TWV_FAILED_WEBVIEW_INIT = 6;
    public static final int TWV_FAILED_TIMEOUT = 7;
    public static final int TWV_COOLDOWN_BLOCKED = 8;
    public static final int TWV_ALREADY_IN_PROGRESS = 9;

    // State for the control-flow guards below
    public static int guardState = 8362;
    public static int checkState = 5869;

    /**
     * Class.toString() yields "class " followed by the fully qualified name, so every log line
     * from this class carries that prefix as its tag.
     */
    public static final String logTag = SecurityFlowManager.class.toString();

    /**
     * Stays null until the constructor or configure receives a non-null Application.
     * startWebViewService, isAppInForeground, isWebViewServiceRunning and startFetch each test it
     * before use.
     */
    public Application application = null;
    /**
     * These are the current credentials, sent to the service by createServiceIntent and to every
     * SignalFetcher. cprCleanup nulls cprKey, which makes isCprConfigured false until configure
     * supplies a new key.
     */
    public volatile String bmpId;
    public volatile String bmpKey;
    public volatile String cprId;
    public volatile String cprKey;

    /**
     * This field is set only through setBmpJsSignal, after isValidSignal passes.
     * setBmpJsFetchFailed clears it together with bmpOrder and bmpRefreshInterval.
     */
    public volatile String bmpJsSignal;
    public volatile String[] bmpOrder;
    public volatile int bmpRefreshInterval = 0;
    /**
     * Defaults to true, and a fetch result whose dscEnabled is null also leaves it true. When it
     * is false, getBmpJsSignal hides the stored signal and isBmpSignalAvailable reports false.
     */
    public volatile boolean bmpDscEnabled = true;

    /**
     * The full CPR signal, its first three fields and the token are written together in
     * setCprJsSignalWithToken, and setCprJsFetchFailed clears the signal and token together.
     */
    public volatile String cprJsSignal;
    public volatile String cprCfiInfo;
    public volatile String cprJsToken;

    /**
     * twvPayload is filled from the fourth field of a CPR signal, and only while CYFMonitor
     * reports a TWV in progress. bmpServerSideSignal is a copy of bmpKey made by saveSignalHash.
     */
    public volatile String twvPayload;
    public volatile String bmpServerSideSignal;

    /**
     * Initial configuration snapshot captured for duplicate-configure detection.
     */
    public volatile String initialBmpId;
    public volatile String initialBmpKey;
    public volatile String initialCprId;
    public volatile String initialCprKey;

    /**
     * At most one timeout is pending at a time. startWebViewService cancels the previous timeout
     * before posting a new one, and cancelStartTimeout removes it from mainHandler and nulls this
     * field.
     */
    public StartTimeoutTask startTimeoutTask;

    /**
     * bmpFlowStarted and cprFlowStarted record that a platform's outcome has been applied for the
     * current fetch; startFetch resets both to false and the result callback sets them.
     * shutdownRequested lets stopFlow proceed only once, until configure or cprCleanup clears it.
     */
    public final AtomicBoolean bmpFlowStarted = new AtomicBoolean(false);
    public final AtomicBoolean cprFlowStarted = new AtomicBoolean(false);
    public final AtomicBoolean serviceStarted = new AtomicBoolean(false);
    public final AtomicBoolean shutdownRequested = new AtomicBoolean(false);
    public final AtomicBoolean flowClosed = new AtomicBoolean(false);
    /**
     * Service outcome flags set by onBmpServiceSuccess and its three siblings. Each is set at most
     * once through compareAndSet, so every report reaches checkServicesReady a single time. The
     * constructor and configure reset all four.
     */
    public final AtomicBoolean bmpServiceSucceeded = new AtomicBoolean(false);
    public final AtomicBoolean bmpServiceFailed = new AtomicBoolean(false);
    public final AtomicBoolean cprServiceSucceeded = new AtomicBoolean(false);
    public final AtomicBoolean cprServiceFailed = new AtomicBoolean(false);

    /**
     * Bound to the main Looper, so the start timeout and the posted fetch task both run on the
     * main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the fetch Runnable after it is posted. cancelPendingFetch swaps it to null and removes
     * it from the handler. The task does not clear this slot when it runs, so it stays filled
     * until the next cancelPendingFetch.
     */
    public final AtomicReference<Runnable> pendingFetchTask = new AtomicReference<>(null);
    /**
     * Read and written only inside synchronized(fetcherLock) blocks in this class: the fetch task
     * installs the fetcher there, and cancelActiveFetch cleans it up there.
     */
    public SignalFetcher activeFetcher = null;
    public final Object fetcherLock = new Object();

    /**
     * Creates a new SDK manager and starts the WebView service.
     *
     * @param application application context container
     * @param bmpId BMP identifier
     * @param bmpKey BMP server-side signal
     * @param cprId CPR identifier
     * @param cprKey CPR key
     */
    public SecurityFlowManager(Application application, String bmpId, String bmpKey, String cprId, String cprKey) {
        try {
            // A null application logs and returns early, leaving every credential null and
            // starting no service.
            if (application == null) {
                Logger.error(logTag, StringDecoder.decode(""));
                return;
            }

            this.application = application;
            this.bmpId = bmpId;
            this.bmpKey = bmpKey;
            this.cprId = cprId;
            this.cprKey = cprKey;

            // This snapshot is what isSameConfig compares against, so a later configure with
            // identical values returns before resetting anything.
            this.initialBmpId = bmpId;
            this.initialBmpKey = bmpKey;
            this.initialCprId = cprId;
            this.initialCprKey = cprKey;

            this.bmpServiceSucceeded.set(false);
            this.bmpServiceFailed.set(false);
            this.cprServiceSucceeded.set(false);
            this.cprServiceFailed.set(false);

            // Starts the service only if the app is in the foreground and the service is not
            // already running. A failure inside it triggers stopFlow(true).
            startWebViewService();
        } catch (Exception e) {
            // Exceptions are logged and reported but not rethrown, so construction always returns
            // an object, possibly half-configured.
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
            ErrorReporter.logException(e);
        }
    }

    /**
     * Returns the trimmed fourth field of the signal, or null if there is none.
     */
    public static String extractPayloadField(String signal) {
        // A null signal throws NullPointerException at isEmpty, and the catch turns that into a
        // null return.
        try {
            if (signal.isEmpty() || "".equals(signal)) {
                return null;
            }
            // The separator comes from StringDecoder. If the split yields fewer than four fields,
            // the result is null.
            String[] fields = signal.split(StringDecoder.decode(""));
            // Example: fields a, b, c and " d " give fields[3] trimmed to "d". A fourth field that
            // is only whitespace returns null, and fields after the fourth are ignored.
            if (fields.length >= 4) {
                String payload = fields[3];
                payload = payload.trim();
                if (payload.isEmpty()) {
                    return null;
                }
                return payload;
            }
            return null;
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
            return null;
        }
    }

    /**
     * Truncates a CPR signal to its first three fields for CFI transmission.
     *
     * @param signal CPR signal to truncate
     * @return Truncated signal, or original if invalid format/exception
     */
    public static String truncateToThreeFields(String signal) {
        // originalSignal keeps the input so the catch can return it unchanged. A null input throws
        // at isEmpty and comes back as null.
        String originalSignal = signal;
        try {
            if (signal.isEmpty() || "".equals(signal)) {
                return signal;
            }
            String[] fields = signal.split(StringDecoder.decode(""));
            // Only signals that split into at least four fields are shortened. Signals with three
            // or fewer fields are returned as they are.
            if (fields.length >= 4) {
                // Keep only the first three fields
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < 3 && i < fields.length; i++) {
                    if (i > 0) {
                        sb.append("");
                    }
                    sb.append(fields[i]);
                }
                return sb.toString();
            }
            return signal;
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
            return originalSignal;
        }
    }

    /**
     * Null-safe String equality check.
     *
     * @param a first string (nullable)
     * @param b second string (nullable)
     * @return true if both are null, or both are equal
     */
    public static boolean safeEquals(String a, String b) {
        if (a == null) {
            int guard = guardState ^ 0x20aa;
            if (b == null) {
                if (guard == 0) {
                    return true;
                }
            } else if (guard == 0) {
                return false;
            }
            while (true) {
                int current = guardState;
                int probe = current + 39;
                int next;
                if (probe != 78) {
                    if (probe != 94) {
                        if (probe != 140) {
                            if (probe != 189) {
                                continue;
                            }
                            while (true) {
                                guardState = (guardState >> 79) * 68;
                            }
                        }
                        next = (current + current) % 39 * 71;
                    } else {
                        next = guardState % 46 ^ 0x147c;
                    }
                } else {
                    guardState = current % 98 >> 52;
                    next = guardState % 46 ^ 0x147c;
                }
                guardState = next;
            }
        }
        // A non-null a is compared by content with String.equals, which returns false when b is
        // null.
        return a.equals(b);
    }

    /**
     * Rejects a signal that contains any of four StringDecoder-supplied substrings or is longer
     * than 10000 characters, and also rejects one whose check throws. Because null passes, callers
     * that need a non-null signal must check it themselves, as setCprJsSignalWithToken does.
     */
    public static boolean isValidSignal(String signal) {
        if (signal == null) {
            return true; // null is valid (not provided)
        }
        try {
            if (signal.contains(StringDecoder.decode("")) ||
                    signal.contains(StringDecoder.decode("")) ||
                    signal.contains(StringDecoder.decode("")) ||
                    signal.contains(StringDecoder.decode("")) ||
                    signal.length() > 10000) { // unreasonably long
                return false;
            }
            return true;
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
            return false;
        }
    }

    public final boolean isCprConfigured() {
        // Both cprId and cprKey must be non-null and non-blank after trimming. With either one
        // missing, CPR status is never written and CPR counts as already done in every readiness
        // check.
        return cprId != null && !cprId.trim().isEmpty() && cprKey != null && !cprKey.trim().isEmpty();
    }

    /**
     * Reports a failed BMP JS load.
     */
    public final void finishBmpDsc() {
        // BMP is marked handled first, so the fetch callback ignores any later BMP result even if
        // the status write below fails.
        bmpFlowStarted.set(true);
        try {
            IntegrityChecker.getInstance().checkJsFetchIntegrity(false);
        } catch (Exception e) {
            // Don't let integrity check break the flow
        }
        // The server-side signal and its hash are saved even when the JS load failed.
        saveSignalHash();
        try {
            // Status mapping with internet: a prior DSC_PARAMS_FAILED (2) becomes 5,
            // DSC_SERVER_SIDE_SIGNAL_NOT_FOUND (4) becomes 7, and any other status becomes 8.
            // Without internet the result is 6 regardless of the prior status.
            if (NetworkUtils.isConnectedToInternet()) {
                int dscStatus = CYFMonitor.getManager().getDscStatus();
                if (dscStatus == DSC_PARAMS_FAILED) {
                    CYFMonitor.getManager().setDscStatus(DSC_JS_LOAD_WITH_PARAMS_FAILED);
                } else if (dscStatus == DSC_SERVER_SIDE_SIGNAL_NOT_FOUND) {
                    CYFMonitor.getManager().setDscStatus(DSC_JS_LOAD_WITH_OUT_SERVER_SIDE_SIGNAL_FAILED);
                } else {
                    CYFMonitor.getManager().setDscStatus(DSC_JS_LOAD_FAILED);
                }
            } else {
                CYFMonitor.getManager().setDscStatus(DSC_JS_LOAD_FAILED_WITH_NO_INTERNET);
            }
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
        }
    }

    /**
     * Once every configured service has reported, stops the flow on a failure
     * or completes the transparent WebView otherwise.
     */
    public final void checkServicesReady() {
        try {
            // A platform counts as done once it reported success or failure, or when it is not
            // configured at all. Example: with only BMP configured, a single onBmpServiceSuccess
            // makes both values true.
            boolean bmpDone = bmpServiceSucceeded.get() || bmpServiceFailed.get() || !isBmpConfigured();
            boolean cprDone = cprServiceSucceeded.get() || cprServiceFailed.get() || !isCprConfigured();
            if (bmpDone && cprDone) {
                // Because && binds tighter than ||, this reads "configured BMP failed, or
                // configured CPR failed". Any such failure calls stopFlow(false), which writes no
                // failure status but still starts a direct fetch. Only when neither failed is the
                // transparent WebView completed as a success.
                if (isBmpConfigured() && bmpServiceFailed.get() || isCprConfigured() && cprServiceFailed.get()) {
                    if (!shutdownRequested.get()) {
                        stopFlow(false);
                    }
                } else {
                    CYFMonitor.completeTransparentWebView(true);
                }
            }
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
        }
    }

    public void configure(
            Application application, String bmpId, String bmpKey, String cprId, String cprKey) {
        try {
            if (application == null) {
                Logger.error(logTag, StringDecoder.decode(""));
                return;
            }

            // Cleared before the same-config check, so even an unchanged configuration lets
            // stopFlow run again.
            shutdownRequested.set(false);

            // Do not reset if the same values are reused
            if (isSameConfig(bmpId, bmpKey, cprId, cprKey)) {
                return;
            }

            // Reset fetch state for a genuinely new configuration
            bmpFlowStarted.set(false);
            cprFlowStarted.set(false);
            serviceStarted.set(false);

            // A null application never reaches this point, so the stored application stays
            // non-null once any configuration has succeeded.
            this.application = application;
            this.bmpId = bmpId;
            this.bmpKey = bmpKey;
            this.cprId = cprId;
            this.cprKey = cprKey;

            // Save new initial values
            this.initialBmpId = bmpId;
            this.initialBmpKey = bmpKey;
            this.initialCprId = cprId;
            this.initialCprKey = cprKey;

            this.bmpServiceSucceeded.set(false);
            this.bmpServiceFailed.set(false);
            this.cprServiceSucceeded.set(false);
            this.cprServiceFailed.set(false);

            // As in the constructor, the service starts only in the foreground and only if it is
            // not already running, and each start posts a fresh 10-second timeout.
            startWebViewService();
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
            ErrorReporter.logException(e);
        }
    }

    public void cprCleanup() {
        try {
            // Resets shutdownRequested first, so a later stopFlow can run again after cleanup.
            shutdownRequested.set(false);
            // Removes the start timeout, the queued fetch task and the active fetcher in turn.
            // removeCallbacksAndMessages(null) then clears anything else posted to mainHandler.
            cancelStartTimeout();
            cancelPendingFetch();
            cancelActiveFetch();
            mainHandler.removeCallbacksAndMessages(null);

            // Only the CPR side is cleared. BMP values, cprCfiInfo, twvPayload and the SignalStore
            // copies stay, so getCprJsToken and getCprCfiInfo can still return persisted values.
            cprJsSignal = null;
            cprJsToken = null;
            // Nulling cprKey makes isCprConfigured false, so later readiness checks and fetch
            // callbacks treat CPR as done.
            cprKey = null;
            initialCprKey = null;

            // serviceStarted is also reset, so a later stopFlow will stop a still-running service
            // instead of leaving it.
            cprFlowStarted.set(false);
            serviceStarted.set(false);
            cprServiceSucceeded.set(false);
            cprServiceFailed.set(false);
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
        }
    }

    public final boolean isBmpConfigured() {
        // Both bmpId and bmpKey must be non-null and non-blank after trimming; if either is
        // missing the result is false. checkServicesReady, stopFlow, setWebViewInitFailed and the
        // fetch callbacks use this method to decide whether to write BMP status.
        if (bmpId == null || bmpId.trim().isEmpty()) {
            return false;
        }
        if (bmpKey == null || bmpKey.trim().isEmpty()) {
            return false;
        }
        if ((checkState ^ 0x16ed) == 0) return true;
        while (true) {
            int current = checkState;
            int probe = current + 26;
            int next;
            if (probe != 93) {
                if (probe != 257) {
                    if (probe != 321) {
                        continue;
                    }
                } else {
                    if (guardState <= 8361) {
                        while (true) {
                            int inner = guardState;
                            int innerProbe = inner + 91;
                            if (innerProbe != 89) {
                                if (innerProbe == 166) {
                                    break;
                                }
                                if (innerProbe != 315) {
                                    if (innerProbe != 415) {
                                        continue;
                                    }
                                    guardState = (inner + inner ^ 0x1217) * 91;
                                }
                                guardState = (guardState + inner) % 22 * 103;
                            }
                            guardState = (guardState % 102 ^ 0x509) >> 4;
                            break;
                        }
                        while (true) {
                            guardState = (guardState ^ 0x1341) >> 111;
                        }
                    }
                    checkState = current * 2604 ^ 0xf71;
                }
                next = checkState + current ^ 0x12da;
            } else {
                next = current % 22 ^ 0x1149;
            }
            checkState = next;
        }
    }

    public final void startWebViewService() {
        try {
            // Without an application no service can start, so the flow is stopped and failure
            // status is marked for each configured platform.
            if (application == null) {
                Logger.error(logTag, StringDecoder.decode(""));
                stopFlow(true);
                return;
            }

            // Only start the service if the app is in the foreground
            if (isAppInForeground() && !isWebViewServiceRunning()) {
            application.startService(createServiceIntent());
            // Any earlier timeout is removed before the new one is posted, so only one start
            // timeout is ever pending.
            cancelStartTimeout();
                StartTimeoutTask timeoutTask = new StartTimeoutTask(this);
                startTimeoutTask = timeoutTask;
                // Gives the service 10000 ms to report. notifyServiceStarted removes this task
                // when the service reports that it started.
                mainHandler.postDelayed(timeoutTask, 10000L);

                // Mark service as started if it's already running
                if (isWebViewServiceRunning()) {
                    notifyServiceStarted();
                }
            }
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
            ErrorReporter.logException(e);
            // Stop the flow if the service cannot be started
            stopFlow(true);
        }
    }

    public final boolean isSameConfig(
            String newBmpId, String newBmpKey, String newCprId, String newCprKey) {
        // Each of the four values is compared with the snapshot from the constructor or the last
        // effective configure, and any difference returns false at once.
        if (!safeEquals(initialBmpId, newBmpId)) return false;
        if (!safeEquals(initialBmpKey, newBmpKey)) return false;
        if (!safeEquals(initialCprId, newCprId)) return false;
        if (!safeEquals(initialCprKey, newCprKey)) return false;
        if ((checkState ^ 0x16ed) == 0) return true;
        if (guardState <= 8361) {
            while (true) {
                int current = guardState;
                int probe = current + 39;
                if (probe != 68) {
                    if (probe == 96) {
                        while (true) {
                            guardState = guardState + current ^ 0x6ba;
                        }
                    }
                    if (probe != 149) {
                        continue;
                    }
                    guardState = (current >> 124) % 48 >> 63;
                }
                guardState = guardState % 2 + current + current;
            }
        }
        while (true) {
            int current = checkState;
            int probe = current + 26;
            if (probe != 22) {
                if (probe == 199) {
                    checkState = (current + current) * 126;
                    return true;
                }
                if (probe != 348) {
                    continue;
                }
                checkState = current ^ 0x10bf;
            }
            checkState ^= 0x352;
        }
    }

    /**
     * Starts the direct WebView fetch.
     */
    public void forceDirectWebView() {
        // Bypasses the service and its timeout. startFetch cancels any pending timeout and queued
        // task itself before posting a new fetch.
        startFetch();
    }

    public final void markCprReady() {
        // CPR is marked handled, so the fetch callback ignores any later CPR result.
        cprFlowStarted.set(true);

        // Validate CPR JS loaded event
        try {
            IntegrityChecker.getInstance().checkCprJsFetchIntegrity(true);
        } catch (Exception e) {
            // Don't let integrity check break the flow
        }

        try {
            // Sets CPR status 1 and then refreshes the sensor cache. If either call throws, the
            // error is logged and cprFlowStarted stays true.
            CYFMonitor.getManager().setCprStatus(1);
            // Update sensor cache with new CPR token
            CYFMonitor.getManager().updateSensorDataCache();
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
        }
    }

    /**
     * Returns the current BMP JS Signal (dynamic signal) if DSC is enabled, otherwise null
     */
    public String getBmpJsSignal() {
        if (!bmpDscEnabled) {
            return null;
        }
        return bmpJsSignal;
    }

    public String[] getBmpOrder() {
        return bmpOrder;
    }

    public int getBmpRefreshInterval() {
        return bmpRefreshInterval;
    }

    public String getBmpServerSideSignal() {
        return bmpServerSideSignal;
    }

    public String getCprCfiInfo() {
        // The in-memory value is used when it is non-empty; otherwise the SignalStore copy is
        // used. The method never returns null: an empty string comes back when neither value is
        // set.
        if (cprCfiInfo != null && !cprCfiInfo.isEmpty() && !"".equals(cprCfiInfo)) {
            return cprCfiInfo;
        }
        String fromStore = SignalStore.getInstance().getCprCfiInfo();
        return fromStore != null && !fromStore.isEmpty() && !"".equals(fromStore)
                ? fromStore
                : "";
    }

    public String getCprJsSignal() {
        // Unlike the token and CFI getters, this one has no SignalStore fallback and maps an empty
        // signal to null rather than to an empty string.
        return (cprJsSignal == null || cprJsSignal.isEmpty()) ? null : cprJsSignal;
    }

    public String getCprJsToken() {
        // Same fallback order as getCprCfiInfo: memory first, then SignalStore, then an empty
        // string. setCprJsFetchFailed nulls only the in-memory token, so the stored token can
        // still be returned afterwards.
        if (cprJsToken != null && !cprJsToken.isEmpty() && !"".equals(cprJsToken)) {
            return cprJsToken;
        }
        String fromStore = SignalStore.getInstance().getCprToken();
        return fromStore != null && !fromStore.isEmpty() && !"".equals(fromStore) ? fromStore : "";
    }

    /**
     * Returns the current TWV payload, preferring the active manager state.
     */
    public String getTwvPayload() {
        // Falls back to the SignalStore payload, which setCprJsSignalWithToken writes at the same
        // moment as twvPayload, and returns an empty string when neither is set.
        if (twvPayload != null && !twvPayload.isEmpty()) {
            return twvPayload;
        }
        String fromStore = SignalStore.getInstance().getTwvEncryptedPayload();
        return fromStore != null && !fromStore.isEmpty() ? fromStore : "";
    }

    public final void cancelStartTimeout() {
        // When startTimeoutTask is null this does nothing, so the repeated calls from startFetch,
        // stopFlow and notifyServiceStarted have no extra effect.
        try {
            if (startTimeoutTask != null) {
                mainHandler.removeCallbacks(startTimeoutTask);
                startTimeoutTask = null;
            }
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
        }
    }

    /**
     * Returns whether BMP DSC is enabled for the current run.
     */
    public boolean isBmpDscEnabled() {
        return bmpDscEnabled;
    }

    /**
     * Returns true when both the server-side signal and the BMP JS signal are available
     */
    public Boolean isBmpSignalAvailable() {
        // Goes through getBmpJsSignal, so disabled DSC yields false even when bmpJsSignal is set.
        // bmpServerSideSignal is filled only by saveSignalHash.
        try {
            // Check if server-side signal and BMP JS signal are present
            return bmpServerSideSignal != null && getBmpJsSignal() != null;
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
            return false;
        }
    }

    public boolean isFlowClosed() {
        // flowClosed is set by stopFlow and by the fetch callback once both platforms are done.
        // Nothing in this class sets it back to false, including configure and cprCleanup.
        return flowClosed.get();
    }

    /**
     * Checks if app is in foreground.
     *
     * Used to decide whether CYFWebViewService should be started.
     *
     * @return true if app is in foreground, false otherwise
     */
    public final boolean isAppInForeground() {
        try {
            if (application == null) {
                return false;
            }

            // The system service name comes from StringDecoder and the result is cast to
            // ActivityManager. A null lookup counts as background.
            ActivityManager activityManager = (ActivityManager)
                    application.getSystemService(StringDecoder.decode(""));
            if (activityManager == null) {
                return false;
            }

            List<ActivityManager.RunningAppProcessInfo> appProcesses =
                    activityManager.getRunningAppProcesses();
            if (appProcesses == null) {
                return false;
            }

            // Only the process whose name equals the package name is checked, so processes with
            // other names are ignored. If no such process is listed, the result is false.
            String packageName = application.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.processName.equals(packageName)) {
                    // IMPORTANCE_FOREGROUND (100) or IMPORTANCE_VISIBLE (200) means app is in foreground
                    return appProcess.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
                }
            }
            return false;
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
            // On error, assume foreground
            return true;
        }
    }

    public final void stopFlow(boolean markServiceFailure) {
        // compareAndSet lets only the first caller proceed; any later call returns without
        // stopping or fetching until configure or cprCleanup clears shutdownRequested.
        if (!shutdownRequested.compareAndSet(false, true)) {
            return;
        }
        cancelStartTimeout();
        // The flow is marked closed before any status or fetch work, so isFlowClosed reports true
        // even while the direct fetch that follows is running.
        flowClosed.compareAndSet(false, true);

        try {
            // Stop the service if it is running but was never reported as started
            if (!serviceStarted.get() && isWebViewServiceRunning()) {
            if (application != null) {
                application.stopService(createServiceIntent());
                }
            }
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
        }

        // When failure is marked, a DSC status already at 15 or 16 is kept, so a WebView-init
        // failure recorded earlier is not overwritten by the service-start code. CPR uses the
        // literal codes 15 and 16 the same way.
        if (markServiceFailure) {
            try {
                if (isBmpConfigured()) {
                    int currentStatus = CYFMonitor.getManager().getDscStatus();
                    if (currentStatus != DSC_WEB_VIEW_INIT_FAILED
                            && currentStatus != DSC_SERVICE_START_FAILED) {
                        CYFMonitor.getManager().setDscStatus(DSC_SERVICE_START_FAILED);
                    }
                }
                if (isCprConfigured()) {
                    int currentStatus = CYFMonitor.getManager().getCprStatus();
                    if (currentStatus != 15
                            && currentStatus != 16) {
                        CYFMonitor.getManager().setCprStatus(16);
                    }
                }
            } catch (Exception e) {
                Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
                }
            }
        // stopFlow always ends in startFetch, so a stopped or failed service still leads to a
        // direct SignalFetcher run whenever bmpId is set.
        startFetch();
    }

    public final void cancelActiveFetch() {
        try {
            // cleanUp runs under fetcherLock, so the fetch task cannot install a new fetcher while
            // the old one is being torn down. The field is nulled so a second cancel does nothing.
            synchronized (fetcherLock) {
                if (activeFetcher != null) {
                    activeFetcher.cleanUp();
                    activeFetcher = null;
                }
            }
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
        }
    }

    /**
     * Checks if CYFWebViewService is already running.
     *
     * Returns true on error to prevent a double service start.
     *
     * @return true if service is running, false otherwise
     */
    public final boolean isWebViewServiceRunning() {
        try {
            // A missing application or ActivityManager reports not running, unlike the catch path,
            // which reports running.
            if (application == null) {
                return false;
            }

            ActivityManager manager = (ActivityManager)
                    application.getSystemService(StringDecoder.decode(""));
            if (manager == null) {
                return false;
            }

            // Integer.MAX_VALUE asks for every running service the platform will return, and each
            // entry is matched against the CYFWebViewService class name.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (CYFWebViewService.class.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
            // On error, assume service is running to prevent double start
            return true;
        }
    }

    public void notifyServiceStarted() {
        try {
            // With serviceStarted set, stopFlow no longer stops the service. Cancelling the
            // timeout prevents it from firing after a successful start.
            serviceStarted.set(true);
            cancelStartTimeout();
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
        }
    }

    public final void startFetch() {
        try {
            // The timeout and any queued task are cleared first, so a second startFetch replaces
            // the pending fetch rather than adding another one.
            cancelStartTimeout();
            cancelPendingFetch();

            // Without an application or a non-blank bmpId nothing is fetched, even when CPR is
            // fully configured.
            if (application == null || bmpId == null || bmpId.trim().isEmpty()) {
                Logger.error(logTag, StringDecoder.decode(""));
                return;
            }

            // Both flags go back to false, so the callback accepts the first result for each
            // platform in this run.
            bmpFlowStarted.set(false);
            cprFlowStarted.set(false);
            cancelActiveFetch();

            Runnable fetchTask = new Runnable() {
                public static String bmpStartWarning = StringDecoder.decode("");
                public static String cprStartWarning = StringDecoder.decode("");
                public static String fetchError = StringDecoder.decode("");

                @Override
                public void run() {
                    try {
                    // Built when the posted task runs on the main thread, so the credential fields
                    // are read at that moment rather than when startFetch was called.
                    SignalFetcher fetcher = new SignalFetcher(
                                application,
                                    bmpId,
                                    bmpKey,
                                    cprId,
                                    cprKey,
                                    Long.toString(SdkSession.sessionId),
                                new SignalFetcher.Callback() {
                                    public static String refreshIntervalWarning = StringDecoder.decode("");
                                    public static String resultError = StringDecoder.decode("");
                                    public static String signalWarning = StringDecoder.decode("");
                                    public static String cprSignalWarning = StringDecoder.decode("");
                                    public static String orderWarning = StringDecoder.decode("");
                                    public static String dscEnabledWarning = StringDecoder.decode("");

                            @Override
                            public void onResult(SignalFetcher.Result result) {
                                        try {
                                            // A null result is ignored without changing any flag,
                                            // so it never moves the flow toward closing.
                                            if (result == null) {
                                    return;
                                }

                                // Each stage acts for a platform only while that platform's flag
                                // is still false, so duplicate or late results for an already
                                // handled platform are dropped.
                                switch (result.stage) {
                                                case BMP_SIGNAL_ONLY:
                                                    if (result.platform == SignalFetcher.Result.Platform.BMP) {
                                                        if (!bmpFlowStarted.get()) {
                                                            // The flag is set before the setters, so BMP counts
                                                            // as handled even if a setter throws. Each setter
                                                            // has its own try block, so one failure does not
                                                            // skip the others.
                                                            bmpFlowStarted.set(true);

                                                            try {
                                                                Integer ri = result.refreshInterval;
                                                                // A null refresh interval is stored as 0.
                                                                setBmpRefreshInterval(ri != null ? ri : 0);
                                                            } catch (Exception e) {
                                                                Logger.warn(
                                                                        logTag,
                                                                        refreshIntervalWarning
                                                                                + e.getMessage());
                                                            }
                                                            try {
                                                                setBmpOrder(result.order);
                                                            } catch (Exception e) {
                                                                Logger.warn(
                                                                        logTag,
                                                                        orderWarning
                                                                                + e.getMessage());
                                                            }
                                                            try {
                                                                Boolean de = result.dscEnabled;
                                                                // A null dscEnabled is treated as enabled.
                                                                setBmpDscEnabled(
                                                                        de != null ? de : true);
                                                            } catch (Exception e) {
                                                                Logger.warn(
                                                                        logTag,
                                                                        dscEnabledWarning
                                                                                + e.getMessage());
                                                            }
                                                            try {
                                                                // Called last because setBmpJsSignal validates the
                                                                // signal and then writes the final BMP status. An
                                                                // invalid signal takes the failure path and clears
                                                                // the order and interval set just above.
                                                                setBmpJsSignal(result.signal);
                                                            } catch (Exception e) {
                                                                Logger.warn(
                                                                        logTag,
                                                                        signalWarning
                                                                                + e.getMessage());
                                                            }
                                                        }
                                                    } else if (result.platform
                                                            == SignalFetcher.Result.Platform.CPR) {
                                                        if (!cprFlowStarted.get()) {
                                                            cprFlowStarted.set(true);
                                                            try {
                                                                // Signal and token are checked as a pair. A missing
                                                                // token, or an invalid or blank signal, takes the
                                                                // CPR failure path instead of storing anything.
                                                                setCprJsSignalWithToken(
                                                                        result.signal, result.token);
                                                            } catch (Exception e) {
                                                                Logger.warn(
                                                                        logTag,
                                                                        cprSignalWarning
                                                                                + e.getMessage());
                                                            }
                                                        }
                                                    }
                                        break;

                                    case FAILURE:
                                                    if (result.platform
                                                            == SignalFetcher.Result.Platform.BMP) {
                                                        if (!bmpFlowStarted.get()) {
                                                            bmpFlowStarted.set(true);
                                            // A BMP failure result records the JS-load failure
                                            // status. Inside finishBmpDsc the flag is set again,
                                            // which has no further effect.
                                            finishBmpDsc();
                                        }
                                                    } else if (result.platform
                                                            == SignalFetcher.Result.Platform.CPR) {
                                                        if (!cprFlowStarted.get()) {
                                                            cprFlowStarted.set(true);
                                            // A CPR failure result writes CPR status 8 or 6,
                                            // depending on connectivity.
                                            completeCprFailure();
                                        }
                                    }
                                    break;

                                    case COMPLETE:
                                        if (result.platform == SignalFetcher.Result.Platform.BMP) {
                                            // COMPLETE arriving before any BMP result counts a
                                            // configured BMP as failed. An unconfigured CPR is
                                            // then marked done, so it cannot hold the flow open.
                                            if (bmpFlowStarted.compareAndSet(false, true)) {
                                                if (isBmpConfigured()) {
                                                    finishBmpDsc();
                                                }
                                                if (!isCprConfigured()) {
                                                    cprFlowStarted.set(true);
                                                }
                                            }
                                        } else if (result.platform == SignalFetcher.Result.Platform.CPR) {
                                            // Mirror of the BMP branch: a CPR run that ends
                                            // without a result is recorded as a failure, and an
                                            // unconfigured BMP is marked done.
                                            if (cprFlowStarted.compareAndSet(false, true)) {
                                                if (isCprConfigured()) {
                                                    completeCprFailure();
                                                }
                                                if (!isBmpConfigured()) {
                                                    bmpFlowStarted.set(true);
                                                }
                                            }
                                        }
                                        break;
                                                }

                                                boolean bmpDone;
                                                // BMP stays pending only while it is configured and
                                                // not yet handled. Example: with only BMP
                                                // configured, after its BMP_SIGNAL_ONLY result
                                                // bmpDone is true and cprDone is true through
                                                // !isCprConfigured(), so the flow closes.
                                                if (!bmpFlowStarted.get() && isBmpConfigured()) {
                                                    bmpDone = false;
                                                } else {
                                                    if ((guardState ^ 0x20aa) != 0) {
                                                        while (true) {
                                                            int current = guardState;
                                                            int probe = current + 39;
                                                            if (probe == 4) {
                                                                while (true) {
                                                                    guardState = (guardState + current) % 55;
                                                                }
                                                            }
                                                            if (probe != 154) {
                                                                if (probe != 257) {
                                                                    continue;
                                                                }
                                                                guardState = (current >> 97) + current + current;
                                                                break;
                                                            }
                                                            guardState = current + current + current;
                                                        }
                                                    }
                                                    bmpDone = true;
                                                }
                                                boolean cprDone =
                                                        cprFlowStarted.get() || !isCprConfigured();
                                                // The flow closes on whichever result completes the
                                                // pair. The fetcher is cleaned up and the
                                                // transparent WebView is completed with true even
                                                // when one platform failed.
                                                if (bmpDone && cprDone) {
                                                    flowClosed.set(true);
                                                    cancelActiveFetch();
                                                    CYFMonitor.completeTransparentWebView(true);
                                                }
                                            } catch (Exception e) {
                                                // An exception while handling a result marks both
                                                // platforms done, writes failure status for each
                                                // configured one, and fails the WebView with
                                                // TWV_FAILED_EXCEPTION.
                                                Logger.error(
                                                        logTag,
                                                        ExceptionMessages.appendMessage(
                                                                e,
                                                                resultError,
                                                                new StringBuilder()));
                                                bmpFlowStarted.set(true);
                                                cprFlowStarted.set(true);
                                                if (isBmpConfigured()) {
                                                    finishBmpDsc();
                                                }
                                                if (isCprConfigured()) {
                                                    completeCprFailure();
                                                }
                                                cancelActiveFetch();
                                                CYFMonitor.failTransparentWebView(
                                                        TWV_FAILED_EXCEPTION);
                                            }
                            }
                        });

                        // Stored under fetcherLock before the run, so cancelActiveFetch can reach
                        // and clean up this fetcher while it runs.
                        synchronized (fetcherLock) {
                            activeFetcher = fetcher;
                        }

                        // "Started" status codes are written only for configured platforms, and
                        // always before the fetcher runs, so any result status overwrites them.
                        if (isBmpConfigured()) {
                                try {
                        setBmpJsFetchStarted();
                                } catch (Exception e) {
                                    Logger.warn(
                                            logTag,
                                            bmpStartWarning + e.getMessage());
                                }
                        }
                        if (isCprConfigured()) {
                                try {
                        setCprJsFetchStarted();
                                } catch (Exception e) {
                                    Logger.warn(
                                            logTag,
                                            cprStartWarning + e.getMessage());
                                }
                        }
                        // Called on the main thread inside the posted task. Results come back
                        // through onResult above.
                        fetcher.run();
                    } catch (Exception e) {
                        // A failure to build or run the fetcher is reported, ends both platforms
                        // with failure status, cleans up, and fails the WebView with
                        // TWV_FAILED_WEBVIEW_INIT.
                        Logger.error(
                                    logTag,
                                    ExceptionMessages.appendMessage(
                                            e,
                                            fetchError,
                                            new StringBuilder()));
                        ErrorReporter.logException(e);
                            bmpFlowStarted.set(true);
                            cprFlowStarted.set(true);
                            if (isBmpConfigured()) {
                            finishBmpDsc();
                        }
                            if (isCprConfigured()) {
                            completeCprFailure();
                        }
                        cancelActiveFetch();
                            CYFMonitor.failTransparentWebView(TWV_FAILED_WEBVIEW_INIT);
                    }
                }
            };
            // If the slot is empty, this task is stored and posted. If another task already
            // occupies it, this task is dropped. If the slot empties between the two checks, the
            // loop tries again.
            while (true) {
                if (pendingFetchTask.compareAndSet(null, fetchTask)) {
                    mainHandler.post(fetchTask);
                    break;
                }
                if (pendingFetchTask.get() == null) {
                    continue;
                }
                break;
            }
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
        }
    }

    public void onBmpServiceFailed() {
        // compareAndSet means only the first failure report triggers checkServicesReady; repeated
        // reports are ignored.
        if (bmpServiceFailed.compareAndSet(false, true)) {
            checkServicesReady();
        }
    }

    public void onBmpServiceSuccess() {
        // Likewise, only the first success report counts. A platform can still end up with both
        // its success and failure flags set if both kinds of report arrive.
        if (bmpServiceSucceeded.compareAndSet(false, true)) {
            checkServicesReady();
        }
    }

    public void onCprServiceFailed() {
        if (cprServiceFailed.compareAndSet(false, true)) {
            checkServicesReady();
        }
    }

    public void onCprServiceSuccess() {
        if (cprServiceSucceeded.compareAndSet(false, true)) {
            checkServicesReady();
        }
    }

    public void onServiceInitFailed() {
        // Stops the flow without marking failure status. setWebViewInitFailed writes its own
        // init-failure codes before calling this method.
        stopFlow(false);
    }

    public final void cancelPendingFetch() {
        try {
            // getAndSet(null) takes the task and clears the slot in one step, so two concurrent
            // cancels cannot both remove it.
            Runnable pending = pendingFetchTask.getAndSet(null);
            if (pending != null) {
                mainHandler.removeCallbacks(pending);
            }
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
        }
    }

    /**
     * Stores the server-side signal and persists its SHA-256 hash.
     */
    public final void saveSignalHash() {
        try {
            // bmpServerSideSignal copies bmpKey, including null. Only a non-null key is hashed
            // with SHA-256 and persisted, and a null hash from FieldEncoder skips the write.
            bmpServerSideSignal = bmpKey;
            if (bmpKey != null) {
                String hash = FieldEncoder.hashStringSHA256(bmpKey);
                if (hash != null) {
                    SignalStore.getInstance().saveSSHash(hash);
                }
            }
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
        }
    }

    /**
     * Enables or disables exposure of the dynamic BMP JS signal.
     */
    public void setBmpDscEnabled(boolean enabled) {
        this.bmpDscEnabled = enabled;
    }

    /**
     * Marks the embedded BMP JS fetch as failed and clears the BMP values.
     */
    public void setBmpJsFetchFailed() {
        try {
            // BMP DSC completed with failure judgment
            finishBmpDsc();
            // The values are cleared after finishBmpDsc has written the failure status, leaving
            // getters with a null signal, a null order and a 0 interval.
            bmpJsSignal = null;
            bmpOrder = null;
            bmpRefreshInterval = 0;
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
        }
    }

    /**
     * Marks that BMP JS fetch has started
     */
    public void setBmpJsFetchStarted() {
        try {
            CYFMonitor.getManager().setDscStatus(DSC_JS_LOAD_STARTED);
        } catch (Exception e) {
            // Don't let status update break the flow
        }
    }

    /**
     * Stores a validated embedded BMP JS signal result.
     */
    public void setBmpJsSignal(String signal) {
        try {
            // Validate signal before accepting
            if (!isValidSignal(signal)) {
                // Treat invalid signal as error
                setBmpJsFetchFailed();
                return;
            }

            // A null signal passes isValidSignal, so it is stored as null and BMP is still
            // completed as a success.
            bmpJsSignal = signal;

            // BMP DSC completed successfully
            completeBmpSuccess();
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
        }
    }

    /**
     * Replaces the BMP order payload.
     */
    public void setBmpOrder(String[] order) {
        this.bmpOrder = order;
    }

    /**
     * Updates the BMP refresh interval.
     */
    public void setBmpRefreshInterval(int intervalSeconds) {
        this.bmpRefreshInterval = intervalSeconds;
    }

    /**
     * Marks the embedded CPR JS fetch as failed and clears the CPR values.
     */
    public void setCprJsFetchFailed() {
        try {
            // CPR failed - update status
            completeCprFailure();
            // Signal and token are nulled together after the failure status is written. cprCfiInfo
            // and the SignalStore pair are left as they were.
            cprJsSignal = null;
            cprJsToken = null;
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
        }
    }

    /**
     * Marks that CPR JS fetch has started
     */
    public void setCprJsFetchStarted() {
        try {
            CYFMonitor.getManager().setCprStatus(14);
        } catch (Exception e) {
            // Don't let status update break the flow
        }
    }

    /**
     * Validates and stores the CPR signal and token.
     */
    public void setCprJsSignalWithToken(String signal, String token) {
        try {
            // Validate signal before accepting
            if (!isValidSignal(signal)) {
                // Checks run in order: validity, then token, then a non-blank signal. Because
                // isValidSignal accepts null, it is the third check that rejects a null signal.
                Logger.warn(
                        logTag,
                        StringDecoder.decode(""));
                setCprJsFetchFailed();
                return;
            }

            // CPR token and signal must be treated as a pair
            // If token is missing/empty, the CPR signal is not used
            if (token == null || token.trim().isEmpty()) {
                Logger.warn(
                        logTag, StringDecoder.decode(""));
                setCprJsFetchFailed();
                return;
            }

            // Signal must not be empty
            if (signal == null || signal.trim().isEmpty()) {
                Logger.warn(
                        logTag,
                        StringDecoder.decode(""));
                setCprJsFetchFailed();
                return;
            }

            // Extract PAYLOAD (4th field) for TWV if TWV is in progress
            if (CYFMonitor.isTwvInProgress()) {
                // Example: with a TWV in progress and a signal whose fourth field is " p ",
                // twvPayload becomes "p" and is persisted. A signal with fewer than four fields
                // leaves the payload untouched.
                String payload = extractPayloadField(signal);
                if (payload != null && !payload.isEmpty()) {
                    twvPayload = payload;
                    SignalStore.getInstance().updateTwvEncryptedPayload(payload);
                }
            }

            String truncated = truncateToThreeFields(signal);
            cprJsSignal = signal;      // Full CPR signal
            cprCfiInfo = truncated;    // First three fields for CFI
            cprJsToken = token;
            // The token and the truncated signal are persisted together through SignalStore. These
            // are the persisted values that getCprJsToken and getCprCfiInfo fall back to.
            SignalStore.getInstance().updateCprPair(token, truncated);

            // CPR complete with success judgment;
            // markCprReady() also refreshes the sensor data cache
            markCprReady();
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
        }
    }

    public void setWebViewInitFailed() {
        try {
            // Save Server-side Signal even when WebView init fails
            saveSignalHash();

            // Both DSC and CPR failed with WebView init failure
            if (isBmpConfigured()) {
            // Both DSC and CPR receive code 15 for configured platforms, and the stopFlow reached
            // through onServiceInitFailed writes no status, so 15 remains.
            CYFMonitor.getManager().setDscStatus(DSC_WEB_VIEW_INIT_FAILED);
            }
            if (isCprConfigured()) {
            CYFMonitor.getManager().setCprStatus(15);
            }
            // Both flags are set so that fetch results arriving before the next startFetch are
            // ignored.
            bmpFlowStarted.set(true);
            cprFlowStarted.set(true);

            cancelActiveFetch();
            // onServiceInitFailed calls stopFlow, which ends in startFetch. That resets both flags
            // to false and posts a new fetch, unless shutdownRequested was already set and
            // stopFlow returned early.
            onServiceInitFailed();
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
        }
    }

    /**
     * Builds a new intent for CYFWebViewService.
     *
     * @return New Intent instance configured for CYFWebViewService
     */
    public final Intent createServiceIntent() {
        Intent intent = new Intent(application, CYFWebViewService.class);
        // The extra keys come from StringDecoder. The session id is passed as a decimal string,
        // the same form SignalFetcher receives.
        intent.putExtra(StringDecoder.decode(""), bmpId);
        intent.putExtra(StringDecoder.decode(""), bmpKey);
        intent.putExtra(StringDecoder.decode(""), cprId);
        intent.putExtra(StringDecoder.decode(""), cprKey);
        intent.putExtra(StringDecoder.decode(""), Long.toString(SdkSession.sessionId));
        return intent;
    }

    public final void completeBmpSuccess() {
        // BMP is marked handled before the status writes, so later BMP results are ignored even if
        // a status call throws.
        bmpFlowStarted.set(true);
        // Validate BMP JS loaded success
        try {
            IntegrityChecker.getInstance().checkJsFetchIntegrity(true);
        } catch (Exception e) {
            // Don't let integrity check break the flow
        }
        saveSignalHash();

        try {
            // Mapping: a prior 3 becomes 11, a prior 2 becomes 10, a null bmpKey gives 9, and
            // anything else gives 1. Only the last case reaches the sensor cache refresh below,
            // because the others return early.
            int dscStatus = CYFMonitor.getManager().getDscStatus();
            if (dscStatus == DSC_PARAMS_FAILED_WITH_NO_INTERNET) {
                CYFMonitor.getManager().setDscStatus(DSC_JS_LOAD_SUCCESS_WITH_PARAMS_FAILED_WITH_NO_INTERNET);
                return;
            } else if (dscStatus == DSC_PARAMS_FAILED) {
                CYFMonitor.getManager().setDscStatus(DSC_JS_LOAD_SUCCESS_WITH_PARAMS_FAILED);
                return;
            } else if (bmpKey == null) {
                // Server-side signal is missing
                CYFMonitor.getManager().setDscStatus(DSC_JS_LOAD_SUCCESS_WITH_OUT_SERVER_SIDE_SIGNAL);
                return;
            } else {
                CYFMonitor.getManager().setDscStatus(DSC_PHASE_TWO_SUCCESS);
            }
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
            return;
        }

        // Update sensor cache with BMP JS signal
        try {
        CYFMonitor.getManager().updateSensorDataCache();
        } catch (Exception e) {
            // Don't let cache update break the flow
        }
    }

    public final void completeCprFailure() {
        // CPR is marked handled first, so later CPR results in the fetch callback are ignored even
        // if a status write fails.
        cprFlowStarted.set(true);
        // Report the failed CPR JS load
        try {
            IntegrityChecker.getInstance().checkCprJsFetchIntegrity(false);
        } catch (Exception e) {
            // Don't let integrity check break the flow
        }
        try {
            // The CPR failure code is 8 with internet and 6 without, the same numeric split the
            // DSC side uses between DSC_JS_LOAD_FAILED and DSC_JS_LOAD_FAILED_WITH_NO_INTERNET.
            if (NetworkUtils.isConnectedToInternet()) {
                CYFMonitor.getManager().setCprStatus(8);
            } else {
                CYFMonitor.getManager().setCprStatus(6);
            }
        } catch (Exception e) {
            Logger.error(logTag, ComposeHelpers.appendErrorMessage(e, "", new StringBuilder()));
        }
    }

}
