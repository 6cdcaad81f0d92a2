/*
 * Captures screen metrics from DeviceInfo for the legacy payload; the caller must pass a non-null
 * DeviceInfo because the constructor dereferences it at once.
 */
package com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;

@Deprecated
public class ScreenSize {
    private String deviceType;
    private int deviceWidthPixels;
    private int deviceHeightPixels;
    private int deviceWidthDp;
    private int deviceHeightDp;
    /**
     * Stored as a float and holds the dpi density reported by DeviceInfo.
     */
    private float deviceDensity;

    public ScreenSize(DeviceInfo deviceInfo) {
        deviceType = deviceInfo.getScreenSizeType();
        deviceWidthPixels = deviceInfo.getShortestWidthPixels();
        // Height fields come from the largest-width values and width fields from the shortest, so
        // width holds the shorter side and height the longer one.
        deviceHeightPixels = deviceInfo.getLargestWidthPixels();
        deviceWidthDp = deviceInfo.getShortestWidthDip();
        deviceHeightDp = deviceInfo.getLargestWidthDip();
        deviceDensity = deviceInfo.getDensityDpi();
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
