/*
 * Captures screen metrics from device info into a payload node of pixel, dp, density and screen
 * type values.
 */
package com.valbelio.itvplayerlibrary.peslegacy.pespayload;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;

/**
 *
 * A POJO that represents the payload for the screen size.
 *
 */
@Deprecated
public class ScreenSize {

    private float deviceDensity;
    private int deviceHeightDp;
    private int deviceHeightPixels;
    private int deviceWidthDp;
    private int deviceWidthPixels;
    private String deviceType;

    /**
     * deviceInfo must be non-null, because a null throws NullPointerException here. That is why
     * PesPayload builds this node only when device info exists.
     */
    public ScreenSize(DeviceInfo deviceInfo) {
        this.deviceType = deviceInfo.getScreenSizeType();
        this.deviceWidthPixels = deviceInfo.getShortestWidthPixels();
        // Width holds the shortest-side values and height the largest-side values, both here and
        // for the dp pair below.
        this.deviceHeightPixels = deviceInfo.getLargestWidthPixels();
        this.deviceWidthDp = deviceInfo.getShortestWidthDip();
        this.deviceHeightDp = deviceInfo.getLargestWidthDip();
        this.deviceDensity = deviceInfo.getDensityDpi();
    }

    public float getDeviceDensity() {
        return deviceDensity;
    }

    public int getDeviceHeightDp() {
        return deviceHeightDp;
    }

    public int getDeviceWidthDp() {
        return deviceWidthDp;
    }

    public int getDeviceHeightPixels() {
        return deviceHeightPixels;
    }

    public int getDeviceWidthPixels() {
        return deviceWidthPixels;
    }

    public String getDeviceType() {
        return deviceType;
    }

}
