/*
 * Answers device questions for callers. The screen class comes from the screen_size string
 * resource, and ExoPlayer support comes from the model reported by the BuildWrapper and looked up
 * in DeviceRestrictions. Nothing is cached, so each call reads the resource again or rebuilds the
 * restrictions.
 */
package com.valbelio.itvplayer.utils.devices;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.support.annotation.NonNull;

public class DeviceUtils {

    private final Context   context;
    private final BuildWrapper buildWrapper;

    public DeviceUtils(Context context, BuildWrapper buildWrapper) {
        this.context = context;
        this.buildWrapper = buildWrapper;
    }

    public DeviceUtils(Context context) {
        this(context, new BuildWrapper());
    }

    /**
     * The comparison ignores case, so a resource value of "phone" also matches; a value other than
     * the three names leaves all three screen checks false.
     */
    public boolean isOnPhoneBasedOnSize() {
        String screenSize = context.getString(R.string.screen_size);
        return "Phone".equalsIgnoreCase(screenSize);
    }

    public boolean isOnTablet7() {
        String screenSize = context.getString(R.string.screen_size);
        return "Tablet7".equalsIgnoreCase(screenSize);
    }

    public boolean isOnTablet10() {
        String screenSize = context.getString(R.string.screen_size);
        return "Tablet10".equalsIgnoreCase(screenSize);
    }


    public boolean isDeviceSupportedForExoPlayerSimulcast() {
        return getDeviceRestrictions().supportsExoplayerSimulcast();
    }

    @NonNull
    private DeviceRestrictions getDeviceRestrictions() {
        return DeviceRestrictions.get(buildWrapper.getModel());
    }

    public boolean isDeviceSupportedForExoPlayerVod() {
        return getDeviceRestrictions().supportsExoplayerVod();
    }
}
