/*
 * Reports device and app details. Build fields are read from android.os.Build on each call, and
 * screen metrics are delegated to a DisplaySizeProvider. The app version name, the version code
 * and the secure Android ID are looked up once in the constructor and cached in fields.
 */
package com.valbelio.itvplayer.system;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.shared.utils.DisplaySizeProvider;

class DeviceInfoImpl implements DeviceInfo {

    /**
     * Fallbacks used when package info cannot be read: -1 for the version code and "Unknown" for
     * the version name.
     */
    private static final int VERSION_CODE_UNKNOWN = -1;
    private static final String VERSION_NAME_UNKNOWN = "Unknown";

    private final String version;
    private final int versionCode;
    private final String settingsSecureAndroidId;
    private final DisplaySizeProvider displaySizeProvider;

    DeviceInfoImpl(Context context, DisplaySizeProvider displaySizeProvider) {
        this.displaySizeProvider = displaySizeProvider;
        // Package info is fetched twice, once for the name and once for the code, and each value
        // falls back on its own if its lookup fails.
        version = getApplicationVersion(context);
        versionCode = getApplicationVersionCode(context);
        settingsSecureAndroidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private String getApplicationVersion(Context context) {
        String ver = VERSION_NAME_UNKNOWN;
        PackageInfo pi = getPackageInfo(context);
        // The default name is kept both when there is no package info and when the info has no
        // version name.
        if (pi != null) {
            if (pi.versionName != null) {
                ver = pi.versionName;
            }
        }
        return ver;
    }

    @Nullable
    private PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        PackageManager pm = context.getPackageManager();
        String processName = context.getPackageName();
        // A missing package manager or package name, or a NameNotFoundException, leaves the result
        // null, and both callers handle that case.
        if (pm != null && processName != null) {
            try {
                // Flags value 0 asks for the basic package info only, which already includes
                // versionName and versionCode.
                pi = pm.getPackageInfo(processName, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return pi;
    }

    private int getApplicationVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null ? info.versionCode : VERSION_CODE_UNKNOWN;
    }

    @Override
    public String getUserAgent() {
        // Returns the JVM's http.agent system property, which is null if that property is not set.
        return System.getProperty("http.agent");
    }

    @NonNull
    @Override
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public String getDevice() {
        return Build.DEVICE;
    }

    @Override
    public String getProduct() {
        return Build.PRODUCT;
    }

    @Override
    public String getBoard() {
        return Build.BOARD;
    }

    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;

    }

    @Override
    public String getAppVersion() {
        return version;
    }

    @Override
    public int getAppVersionCode() {
        return versionCode;
    }

    @Override
    public String getSettingsSecureAndroidId() {
        return settingsSecureAndroidId;
    }

    @Override
    public String getScreenSizeType() {
        // Returns the name of the provider's screen size category rather than the category value
        // itself.
        return displaySizeProvider.getScreenSizeType().getName();
    }

    @Override
    public int getShortestWidthPixels() {
        return displaySizeProvider.getShortestDimensionPixels();
    }

    @Override
    public int getLargestWidthPixels() {
        return displaySizeProvider.getLargestDimensionPixels();
    }

    @Override
    public int getShortestWidthDip() {
        return displaySizeProvider.getShortestDimensionDip();
    }

    @Override
    public int getLargestWidthDip() {
        return displaySizeProvider.getLargestDimensionDip();
    }

    @Override
    public float getDensityDpi() {
        return displaySizeProvider.getDensityDpi();
    }

}
