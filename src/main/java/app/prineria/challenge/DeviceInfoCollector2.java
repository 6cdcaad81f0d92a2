/*
 * Gathers a device profile on a background thread and keeps it in instance fields that the getters
 * and getDeviceInfo read back. captureData (or setAll, which swallows its errors) starts one
 * thread. That thread fills sensor data, USB state, device id, SIM operator, app signature, system
 * info, a framework probe, timestamps, the biometric and fingerprint flags and the accessibility
 * list, in that order. Until the thread has written a field, readers see the value the field was
 * initialised with. The static string keys come from StringDecoder in initStrings, which the
 * static block runs before any instance exists.
 */
package app.prineria.challenge;

import logging.Logger;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;

import androidx.biometric.BiometricManager;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.DeviceDataUtils;
import unnamed.Helpers;

public class DeviceInfoCollector2 {

    public static String usbConnectedExtra;
    public static String usbStateAction;
    public static String errorTag;
    public static String defaultValue;
    public static String usbPluggedExtra;
    public static String newDeviceInfoKey;
    public static String defaultNewDeviceInfo;
    public static String errorMessage;
    public static String usbChargingExtra;

    static {
        // Static initialisation runs before any instance is built, so defaultValue is already set
        // when the instance fields below take it as their start value.
        initStrings(false);
    }

    public String sensorData = defaultValue;

    public boolean biometricEnabled;
    public boolean fingerprintAvailable;
    public String deviceId = defaultValue;
    /**
     * Stays null until the capture thread reaches its accessibility step.
     */
    public String enabledAccessibilityServiceList;

    /**
     * Written only by readUsbState; both start as false.
     */
    public Boolean usbConnected = false, usbCharging = false;

    public String simOperator = defaultValue;
    public String appSignature = defaultValue;
    public String systemInfo = defaultValue;
    public String crossPlatformFramework = defaultValue;
    public String installationDate = defaultValue;
    public String currentTimestamp = defaultValue;
    /**
     * Starts as defaultNewDeviceInfo, the same value buildNewDeviceInfo returns on failure.
     */
    public String newDeviceInfo = defaultNewDeviceInfo;

    /**
     * Joins each key/value pair into one string; the list holds a single pair, so the result is
     * newDeviceInfoKey, then a separator, then the looked-up value. Any exception is logged and
     * gives defaultNewDeviceInfo.
     */
    public static String buildNewDeviceInfo(DeviceInfoCollector2 collector) {
        try {
            ArrayList<Pair<String, String>> arrayList = new ArrayList<>();
            arrayList.add(new Pair<>(newDeviceInfoKey, DeviceDataUtils.getNewDeviceInfoValue()));

            StringBuilder b = new StringBuilder();
            for (Iterator<Pair<String, String>> it = arrayList.iterator(); it.hasNext(); ) {
                Pair<String, String> next = it.next();
                b.append(next.first).append("").append(next.second);
            }
            return b.toString();

        } catch (Exception e) {
            Logger.e(errorTag, errorMessage, e);
            ExceptionReporter.logException(e);
            return defaultNewDeviceInfo;
        }
    }

    /**
     * Passing true runs the assignments once through the recursive false call and then again, so
     * both paths end with the same values.
     */
    public static void initStrings(boolean init) {
        if (init) {
            initStrings(false);
        }

        usbConnectedExtra = StringDecoder.decode("");
        usbStateAction = StringDecoder.decode("");
        errorTag = StringDecoder.decode("");
        defaultValue = StringDecoder.decode("");
        usbPluggedExtra = StringDecoder.decode("");
        newDeviceInfoKey = StringDecoder.decode("");
        defaultNewDeviceInfo = StringDecoder.decode("");
        errorMessage = StringDecoder.decode("");
        usbChargingExtra = StringDecoder.decode("");

    }

    /**
     * Returns right after starting the thread; the fields fill in later, so a caller reading them
     * at once may still get start values.
     */
    public void captureData(Application application) {
        try {
            new Thread(new Runnable() {

                public static String ignoredDeviceId = StringDecoder.decode("");
                public static String durationPrefix = StringDecoder.decode("");
                public static String durationSuffix = StringDecoder.decode("");

                public static String logTag = StringDecoder.decode("");
                public static String logMessage = StringDecoder.decode("");

                @Override
                public final void run() {
                    Logger.i(logTag, logMessage);

                    try {
                        // Sensor data and USB state are read before the timing starts, so they are
                        // not part of deviceInfoCaptureMillis.
                        sensorData = DeviceDataUtils.getSensorData(application);
                        readUsbState(application);

                        // uptimeMillis is used for the elapsed time, so changes to the wall clock
                        // during capture do not skew it.
                        long currentTimeMillis = SystemClock.uptimeMillis();
                        deviceId = Settings.Secure.getString(application.getContentResolver(), "android_id");
                        String str = "";
                        // The id is passed on only when it is non-null, non-empty and differs from
                        // ignoredDeviceId; any Throwable from SignalStore is dropped, so capture
                        // goes on.
                        if (deviceId != null && !deviceId.isEmpty() && !ignoredDeviceId.equals(deviceId) && !"".equals(deviceId)) {

                            try {
                                SignalStore.getInstance().updateDeviceId(deviceId);
                            } catch (Throwable th) {
                            }

                        }

                        // Returns the operator name of the SIM; the cast relies on the "phone"
                        // service being a TelephonyManager.
                        simOperator = ((TelephonyManager) application.getSystemService("phone")).getSimOperatorName();

                        // Joins every entry the SignatureReader returns into one string.
                        appSignature = TextUtils.join("", new SignatureReader().getApplicationSignature(application, application.getPackageName()));

                        systemInfo = DeviceDataUtils.getSystemInfo(application);
                        // Each class name is tried in turn; a class that loads ends the search,
                        // and a missing one throws and moves on to the next. If none loads, str
                        // keeps its first value.
                        try {
                            Class.forName("com.akamai.react.RNAkamaibapModule");
                            str = "";
                        } catch (Exception exception3) {
                            try {
                                Class.forName("io.flutter.plugins.GeneratedPluginRegistrant");
                                str = "";
                            } catch (Exception exception4) {
                                try {
                                    Class.forName("org.apache.cordova.CordovaPlugin");
                                    str = "";
                                } catch (Exception exception5) {
                                }
                            }
                        }
                        crossPlatformFramework = str;
                        currentTimestamp = InstallationTracker.getCurrentTimestamp();
                        installationDate = InstallationTracker.installationTimestampDate(application);
                        newDeviceInfo = buildNewDeviceInfo(DeviceInfoCollector2.this);
                        // Covers the span from the device id read through buildNewDeviceInfo; the
                        // biometric, fingerprint and accessibility steps come after it.
                        CaptureTimings.deviceInfoCaptureMillis = SystemClock.uptimeMillis() - currentTimeMillis;

                        boolean canUseBiometric;
                        try {
                            // Both the granted USE_BIOMETRIC permission and BIOMETRIC_SUCCESS are
                            // required; any exception counts as not available.
                            canUseBiometric = ContextCompat.checkSelfPermission(application, "android.permission.USE_BIOMETRIC") == PackageManager.PERMISSION_GRANTED && BiometricManager.from(application).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
                        } catch (Exception e) {
                            ExceptionReporter.logException(e);
                            canUseBiometric = false;
                        }
                        biometricEnabled = canUseBiometric;

                        fingerprintAvailable = DeviceDataUtils.isFingerprintAvailableAndEnrolled(application);
                        enabledAccessibilityServiceList = DeviceDataUtils.getEnabledAccessibilityServiceList(application);

                        Logger.i(logTag, durationPrefix + CaptureTimings.deviceInfoCaptureMillis + durationSuffix);

                    } catch (Exception e) {
                        // Any failure ends the thread at this step, so later fields keep whatever
                        // they held.
                        Helpers.rethrow(e);
                    }
                }
            }).start();
        } catch (Exception e) {
            Helpers.rethrow(e);
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSensorData() {
        return sensorData;
    }

    public boolean isBiometricEnabled() {
        return biometricEnabled;
    }

    public String getEnabledAccessibilityServiceList() {
        return enabledAccessibilityServiceList;
    }

    public boolean isFingerprintAvailableAndEnrolled() {
        return fingerprintAvailable;
    }

    public void readUsbState(Application application) {
        try {
            // Passing a null receiver returns the last sticky broadcast for the action without
            // registering anything.
            Intent stickyIntent = application.registerReceiver(null, new IntentFilter(usbStateAction));
            // With no broadcast or no extras, both flags are set to false.
            if (stickyIntent == null || stickyIntent.getExtras() == null) {
                usbConnected = false;
                usbCharging = false;
                return;
            }

            BaseBundle extras = stickyIntent.getExtras();
            boolean plugged = false;

            try {
                // If reading the extra fails, plugged stays false.
                plugged = extras.getBoolean(usbPluggedExtra, false);
            } catch (Exception firstParamNotUsed) {
            }

            usbConnected = plugged;

            boolean t = false, u = false;
            try {
                t = extras.getBoolean(usbChargingExtra, false);
                u = extras.getBoolean(usbConnectedExtra, false);
            } catch (Exception secondParamNotUsed) {
            }

            // True only when both the charging and the connected extras are true; for example
            // charging true with connected false gives false.
            usbCharging = t && u ? true : false;

        } catch (Exception ignored) {
        }
    }

    /**
     * Concatenates eight values in a fixed order; a consumer reading it depends on that order.
     */
    public String getDeviceInfo() {
        return simOperator + "" + appSignature + "" + systemInfo + "" + crossPlatformFramework +
                "" + installationDate +
                "" + currentTimestamp + "" + usbConnected + "" + usbCharging;
    }

    /**
     * Errors thrown while starting the capture are swallowed here, unlike a direct captureData
     * call.
     */
    public void setAll(Application application) {
        try {
            captureData(application);
        } catch (Exception exception) {
        }
    }

    public String getNewDeviceInfo() {
        return newDeviceInfo;
    }

}
