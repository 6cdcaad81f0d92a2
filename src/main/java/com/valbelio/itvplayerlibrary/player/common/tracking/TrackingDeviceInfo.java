/*
 * Adapts a PlayerInfo to the DeviceInfo interface used by tracking. Each getter reads PlayerInfo
 * or its display size provider on every call, with nothing cached, so results reflect PlayerInfo
 * at the time of the call.
 */
package com.valbelio.itvplayerlibrary.player.common.tracking;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.model.PlayerInfo;

public class TrackingDeviceInfo implements DeviceInfo {

    /**
     * Not null-checked; a null PlayerInfo fails on the first getter with a NullPointerException.
     */
    private PlayerInfo playerInfo;

    public TrackingDeviceInfo(PlayerInfo playerInfo) {
        this.playerInfo = playerInfo;
    }

    @Override
    public String getUserAgent() {
        return playerInfo.getUserAgent();
    }

    @NonNull
    @Override
    public String getManufacturer() {
        return playerInfo.getManufacturer();
    }

    @Override
    public String getModel() {
        return playerInfo.getModel();
    }

    @Override
    public String getProduct() {
        return playerInfo.getProduct();
    }

    @Override
    public String getDevice() {
        return playerInfo.getDevice();
    }

    @Override
    public String getBoard() {
        return playerInfo.getBoard();
    }

    @Override
    public String getOsVersion() {
        // The OS version is reported as PlayerInfo's SDK version string.
        return playerInfo.getSdkVersion();
    }

    @Override
    public String getScreenSizeType() {
        // The screen size type is reduced to its name string.
        return playerInfo.getDisplaySizeProvider().getScreenSizeType().getName();
    }

    @Override
    public int getShortestWidthPixels() {
        // The width getters map to the shortest and largest display dimensions, so the values do
        // not depend on orientation.
        return playerInfo.getDisplaySizeProvider().getShortestDimensionPixels();
    }

    @Override
    public int getLargestWidthPixels() {
        return playerInfo.getDisplaySizeProvider().getLargestDimensionPixels();
    }

    @Override
    public int getShortestWidthDip() {
        return playerInfo.getDisplaySizeProvider().getShortestDimensionDip();
    }

    @Override
    public int getLargestWidthDip() {
        return playerInfo.getDisplaySizeProvider().getLargestDimensionDip();
    }

    @Override
    public float getDensityDpi() {
        return playerInfo.getDisplaySizeProvider().getDensityDpi();
    }

    @Override
    public String getAppVersion() {
        return playerInfo.getVersion();
    }

    @Override
    public int getAppVersionCode() {
        // Always -1 whatever PlayerInfo holds; no version code is read from it.
        return -1;
    }

    @Override
    public String getSettingsSecureAndroidId() {
        // Passed through unchanged from PlayerInfo.
        return playerInfo.getSettingsSecureAndroidId();
    }
}
