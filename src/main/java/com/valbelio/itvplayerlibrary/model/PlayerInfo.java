/*
 * Gathers device and app details for the player. The app version and Android ID are read once from
 * the Context at construction. Build fields and the user agent are read from the platform each
 * time they are asked for. The display size provider is passed in and handed back unchanged.
 */
package com.valbelio.itvplayerlibrary.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.shared.utils.DisplaySizeProvider;

/**
 * Contains data about the player and the device on which it is running. This
 * class is Android specific
 *
 */
public class PlayerInfo {

    private static final String VERSION_NAME_UNKNOWN = "Unknown";
    private final DisplaySizeProvider displaySizeProvider;
    private final String version;
    private final String settingsSecureAndroidId;

    public PlayerInfo(Context context, DisplaySizeProvider displaySizeProvider) {
        this.displaySizeProvider = displaySizeProvider;
        version = getApplicationVersion(context);
        // The Settings.Secure.ANDROID_ID lookup happens once, and the value stays fixed for the
        // life of this object.
        settingsSecureAndroidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getUserAgent() {
        // Reads the JVM http.agent property on every call; the result is null if that property is
        // unset.
        return System.getProperty("http.agent");
    }

    public @NonNull
    String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getDevice() {
        return Build.DEVICE;
    }

    public String getProduct() {
        return Build.PRODUCT;
    }

    public String getBoard() {
        return Build.BOARD;
    }

    public String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getArchitecture() {
        return Build.CPU_ABI;
    }

    public String getVersion() {
        return version;
    }

    public DisplaySizeProvider getDisplaySizeProvider() {
        return displaySizeProvider;
    }

    private String getApplicationVersion(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        // Falls back to "Unknown" when the package can't be found or has no versionName, so
        // getVersion never returns null.
        if (packageInfo == null || packageInfo.versionName == null) {
            return VERSION_NAME_UNKNOWN;
        } else {
            return packageInfo.versionName;
        }
    }

    @Nullable
    private PackageInfo getPackageInfo(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        if (packageManager != null && packageName != null) {
            try {
                // Flags of 0 request only the basic package info. A NameNotFoundException is
                // swallowed, which leaves null for the caller's fallback.
                packageInfo = packageManager.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return packageInfo;
    }

    public String getSettingsSecureAndroidId() {
        return settingsSecureAndroidId;
    }
}
