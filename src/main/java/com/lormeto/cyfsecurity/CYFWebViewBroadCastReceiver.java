/*
 * Receives broadcast intents for one action and turns their extras into calls on the security flow
 * manager, which it gets from the manager returned by CYFMonitor. The log tag, messages, action
 * name and extra keys are static fields that initStrings fills through StringDecoder when the
 * class loads. onReceive checks the context, intent, action, manager and flow state, and resolves
 * clashing success and failure flags. It then runs one task for each extra present, each wrapped
 * in runSafely so a failing call does not stop the rest. Any other exception is logged and also
 * passed to ErrorReporter.
 */
package com.lormeto.cyfsecurity;

import DorteZo.Logger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import core.ErrorReporter;
import app.prineria.challenge.SecurityFlowManager;
import app.prineria.challenge.StringDecoder;

import unnamed.ExceptionText;

public class CYFWebViewBroadCastReceiver extends BroadcastReceiver {

    /**
     * Warning logged when an intent sets both the failed and success extras; the success flag is
     * then dropped.
     */
    public static String BMP_CONFLICT_WARNING;

    public static String CPR_CONFLICT_WARNING;

    // Log constants
    public static String LOG_TAG;

    public static String LOG_SEPARATOR;

    // Error message constants
    public static String NULL_CONTEXT_MESSAGE;

    public static String NULL_INTENT_MESSAGE;

    public static String MANAGER_NULL_MESSAGE;

    public static String NULL_DSC_MANAGER_MESSAGE;

    // Intent constants

    public static String ACTION_NAME;
    public static String EXTRA_WEBVIEW_INIT_FAILED;
    public static String EXTRA_SERVICE_STARTED;

    // BMP
    public static String EXTRA_BMP_SERVICE_FAILED;
    public static String EXTRA_BMP_SUCCESS;
    public static String EXTRA_BMP_JS_SIGNAL;
    public static String EXTRA_BMP_ORDER;
    public static String EXTRA_BMP_DSC_ENABLED;
    public static String EXTRA_BMP_REFRESH_INTERVAL;
    public static String EXTRA_BMP_JS_FETCH_STARTED;

    // CPR
    public static String EXTRA_CPR_SERVICE_FAILED;
    public static String EXTRA_CPR_SIGNAL;
    public static String EXTRA_CPR_JS_FETCH_STARTED;
    public static String EXTRA_CPR_TOKEN;
    public static String EXTRA_CPR_SERVICE_SUCCESS;
    /**
     * These three prefixes are joined with the caught exception's message in the error logs of
     * onReceive.
     */
    public static String MANAGER_ERROR_PREFIX;
    public static String FLOW_CHECK_ERROR_PREFIX;
    public static String DSC_MANAGER_ERROR_PREFIX;

    /**
     * Starts the warning for CPR extras that failed validation; two booleans joined by
     * LOG_SEPARATOR follow it.
     */
    public static String LOG_PARAM_PREFIX;

    // Dynamically built messages
    public static String OUTER_ERROR_PREFIX;
    public static String INNER_ERROR_PREFIX;
    /*
     * Decodes the string constants.
     */
    public static void initStrings(boolean isUpdate) {
        // With isUpdate true, the method first calls itself with false and then assigns every
        // field again, so the fields end up set either way.
        if (isUpdate) {
            initStrings(false);
        }
        LOG_TAG = StringDecoder.decode("");
        LOG_SEPARATOR = StringDecoder.decode("");
        NULL_CONTEXT_MESSAGE = StringDecoder.decode("");
        NULL_INTENT_MESSAGE = StringDecoder.decode("");
        MANAGER_NULL_MESSAGE = StringDecoder.decode("");
        NULL_DSC_MANAGER_MESSAGE = StringDecoder.decode("");

        // Intent constants
        ACTION_NAME = StringDecoder.decode("");
        EXTRA_WEBVIEW_INIT_FAILED = StringDecoder.decode("");
        EXTRA_SERVICE_STARTED = StringDecoder.decode("");

        // BMP
        EXTRA_BMP_SERVICE_FAILED = StringDecoder.decode("");
        EXTRA_BMP_SUCCESS = StringDecoder.decode("");
        EXTRA_BMP_JS_SIGNAL = StringDecoder.decode("");
        EXTRA_BMP_ORDER = StringDecoder.decode("");
        EXTRA_BMP_DSC_ENABLED = StringDecoder.decode("");
        EXTRA_BMP_REFRESH_INTERVAL = StringDecoder.decode("");
        EXTRA_BMP_JS_FETCH_STARTED = StringDecoder.decode("");

        // CPR
        EXTRA_CPR_SERVICE_FAILED = StringDecoder.decode("");
        EXTRA_CPR_SIGNAL = StringDecoder.decode("");
        EXTRA_CPR_JS_FETCH_STARTED = StringDecoder.decode("");
        EXTRA_CPR_TOKEN = StringDecoder.decode("");
        EXTRA_CPR_SERVICE_SUCCESS = StringDecoder.decode("");

        CPR_CONFLICT_WARNING = StringDecoder.decode("");
        BMP_CONFLICT_WARNING =StringDecoder.decode( "");
        // Manager and flow check error message prefix
        MANAGER_ERROR_PREFIX = StringDecoder.decode("");
        FLOW_CHECK_ERROR_PREFIX = StringDecoder.decode("");
        DSC_MANAGER_ERROR_PREFIX = StringDecoder.decode("");

        LOG_PARAM_PREFIX=StringDecoder.decode("");
        //Dynamically Built Messages Prefixes
        OUTER_ERROR_PREFIX = StringDecoder.decode("");
        INNER_ERROR_PREFIX = StringDecoder.decode("");
    }

    public CYFWebViewBroadCastReceiver() {
    }

    /**
     * Runs one task and logs any Exception with INNER_ERROR_PREFIX instead of rethrowing it, so
     * onReceive goes on to the next extra; Errors are not caught.
     */
    public static void runSafely(Runnable runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            String tag = LOG_TAG;
            StringBuilder builder = new StringBuilder();
            Logger.error(tag, ExceptionText.describe(e, INNER_ERROR_PREFIX, builder));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (context == null) {
                Logger.error(LOG_TAG, NULL_CONTEXT_MESSAGE);
                return;
            }
            if (intent == null) {
                Logger.error(LOG_TAG, NULL_INTENT_MESSAGE);
                return;
            }
            String action = intent.getAction();

            // Calling equals on ACTION_NAME keeps a null action from throwing; intents with any
            // other action are ignored without a log.
            if (!ACTION_NAME.equals(action)) {
                return;
            }

            // Get the CYFManager
            CYFManager manager;
            try {
                // If fetching the manager throws or returns null, handling ends after an error
                // log, since no task can run without the flow manager.
                manager = CYFMonitor.getManager();
            } catch (Exception e) {
                Logger.error(LOG_TAG, MANAGER_ERROR_PREFIX + e.getMessage());
                return;
            }
            if (manager == null) {
                Logger.error(LOG_TAG, MANAGER_NULL_MESSAGE);
                return;
            }

            SecurityFlowManager dscManager;
            try {
                dscManager = manager.getDSCManager();
            } catch (Exception e) {
                Logger.error(LOG_TAG, DSC_MANAGER_ERROR_PREFIX + e.getMessage());
                return;
            }

            if (dscManager == null) {
                Logger.error(LOG_TAG, NULL_DSC_MANAGER_MESSAGE);
                return;
            }

            try {
                // Once the flow is closed, only an intent that reports a WebView init failure is
                // still handled; if this check throws, handling goes on as if the flow were open.
                if (dscManager.isFlowClosed() && !intent.getBooleanExtra(EXTRA_WEBVIEW_INIT_FAILED, false)) {
                    return;
                }
            } catch (Exception e) {
                // Log and carry on handling the intent
                Logger.error(LOG_TAG, FLOW_CHECK_ERROR_PREFIX + e.getMessage());
            }

            // Flags check
            boolean webViewInitFailed = intent.getBooleanExtra(EXTRA_WEBVIEW_INIT_FAILED, false);
            // Missing boolean extras read as false, so only flags the sender set to true trigger
            // tasks below.
            boolean serviceStarted = intent.getBooleanExtra(EXTRA_SERVICE_STARTED, false);
            boolean bmpJsFetchStarted = intent.getBooleanExtra(EXTRA_BMP_JS_FETCH_STARTED, false);
            boolean cprJsFetchStarted = intent.getBooleanExtra(EXTRA_CPR_JS_FETCH_STARTED, false);
            boolean bmpServiceFailed = intent.getBooleanExtra(EXTRA_BMP_SERVICE_FAILED, false);
            boolean cprServiceFailed = intent.getBooleanExtra(EXTRA_CPR_SERVICE_FAILED, false);
            boolean bmpServiceSuccess = intent.getBooleanExtra(EXTRA_BMP_SUCCESS, false);
            boolean cprServiceSuccess = intent.getBooleanExtra(EXTRA_CPR_SERVICE_SUCCESS, false);

            // When both flags are set, failure wins: failed=true and success=true leaves only the
            // failed task to run.
            if (bmpServiceFailed && bmpServiceSuccess) {
                Logger.warn(LOG_TAG, BMP_CONFLICT_WARNING);
                bmpServiceSuccess = false;
            }

            if (cprServiceFailed && cprServiceSuccess) {
                Logger.warn(LOG_TAG, CPR_CONFLICT_WARNING);
                cprServiceSuccess = false;
            }

            // A WebView init failure is handled alone; after its task runs, nothing else in the
            // intent is applied, even if other extras are present.
            if (webViewInitFailed) {
                runSafely(new WebViewInitFailedTask(dscManager));
                return;
            }

            // The remaining tasks run in a fixed order: start notices, signals, order, settings,
            // then failures and finally successes.
            if (serviceStarted) {
                runSafely(new NotifyServiceStartedTask(dscManager));
            }

            if (bmpJsFetchStarted) {
                runSafely(new BmpJsFetchStartedTask(dscManager));
            }

            if (cprJsFetchStarted) {
                runSafely(new CprJsFetchStartedTask(dscManager));
            }

            // Handle BMP JS signal
            String bmpJsSignal = intent.getStringExtra(EXTRA_BMP_JS_SIGNAL);
            // A signal is passed on even when it is empty; only a missing extra skips it.
            if (bmpJsSignal != null) {
                runSafely(new BmpJsSignalTask(dscManager, bmpJsSignal));
            }

            // Handle CPR JS signal and token
            String cprSignal = intent.getStringExtra(EXTRA_CPR_SIGNAL);
            String cprToken = intent.getStringExtra(EXTRA_CPR_TOKEN);

            // Signal and token are passed on together only when both are non-blank after trimming;
            // signal "x" with token "  " is not sent, and the warning logs false, then true.
            if (cprSignal != null && !cprSignal.trim().isEmpty() &&
                    cprToken != null && !cprToken.trim().isEmpty()) {
                runSafely(new CprJsSignalWithTokenTask(dscManager, cprSignal, cprToken));
            } else if (cprSignal != null || cprToken != null) {
                // Log only when at least one extra is present but validation fails
                Logger.warn(LOG_TAG, LOG_PARAM_PREFIX +
                        (cprSignal == null || cprSignal.trim().isEmpty()) +
                        LOG_SEPARATOR +
                        (cprToken == null || cprToken.trim().isEmpty()));
            }

            // Handle BMP order
            String[] bmpOrder = intent.getStringArrayExtra(EXTRA_BMP_ORDER);
            if (bmpOrder != null) {
                runSafely(new BmpOrderTask(dscManager, bmpOrder));
            }

            // BMP DSC enabled
            if (intent.hasExtra(EXTRA_BMP_DSC_ENABLED)) {
                // hasExtra guards this call, so an absent key leaves the setting untouched; the
                // default true applies only when the key is present but not a boolean.
                boolean bmpDscEnabled = intent.getBooleanExtra(EXTRA_BMP_DSC_ENABLED, true);
                runSafely(new BmpDscEnabledTask(dscManager, bmpDscEnabled));
            }

            // BMP refresh interval
            if (intent.hasExtra(EXTRA_BMP_REFRESH_INTERVAL)) {
                // As with the flag above, an absent key skips the call; 0 is used only when the
                // key holds a value that is not an int.
                int bmpRefreshInterval = intent.getIntExtra(EXTRA_BMP_REFRESH_INTERVAL, 0);
                runSafely(new BmpRefreshIntervalTask(dscManager, bmpRefreshInterval));
            }

            // Service failures
            if (bmpServiceFailed) {
                // Failures are applied before successes, and after the conflict check both cannot
                // run for the same service.
                runSafely(new BmpServiceFailedTask(dscManager));
            }

            if (cprServiceFailed) {
                runSafely(new CprServiceFailedTask(dscManager));
            }

            // Service successes
            if (bmpServiceSuccess) {
                runSafely(new BmpServiceSuccessTask(dscManager));
            }

            if (cprServiceSuccess) {
                runSafely(new CprServiceSuccessTask(dscManager));
            }

        } catch (Exception wrapper) {
            // Catches anything not handled above, logs it with OUTER_ERROR_PREFIX and also reports
            // it to ErrorReporter, which runSafely does not do.
            String tag = LOG_TAG;
            StringBuilder builder = new StringBuilder();
            Logger.error(tag, ExceptionText.describe(wrapper, OUTER_ERROR_PREFIX, builder));
            ErrorReporter.logException(wrapper);
        }
    }


    static {
        // The static initialiser fills the string fields before any receiver method can read them.
        initStrings(false);
    }

}
