package com.valbelio.itvplayer.infrastructure.system;

import android.support.annotation.NonNull;

public interface DeviceInfo {

    int getAppVersionCode();

    String getAppVersion();

    String getModel();

    String getBoard();

    String getProduct();

    String getOsVersion();

    float getDensityDpi();

    int getShortestWidthDip();

    int getLargestWidthDip();

    int getShortestWidthPixels();

    int getLargestWidthPixels();

    String getDevice();

    @NonNull
    String getManufacturer();

    String getScreenSizeType();

    String getSettingsSecureAndroidId();

    String getUserAgent();

    /**
     * Compare this against getManufacturer(). That method is declared non-null, so calling equals
     * on its result needs no null check.
     */
    String MANUFACTURER_NAME_AMAZON = "Amazon";

}
