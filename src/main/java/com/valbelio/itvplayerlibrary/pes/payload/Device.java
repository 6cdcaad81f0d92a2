/*
 * Describes the device for the payload, copying manufacturer, model, OS version, secure Android id
 * and user agent out of a DeviceInfo once at construction. os is always the PesConstants platform
 * value, and firmware holds the OS version reported by DeviceInfo.
 */
package com.valbelio.itvplayerlibrary.pes.payload;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.google.gson.annotations.SerializedName;

public class Device {
    private final String os = PesConstants.PLATFORM;
    private final String manufacturer;
    private final String model;
    private final String firmware;
    private final String id;
    /**
     * The key matches the field name, so the annotation keeps the JSON key fixed even if the field
     * is renamed.
     */
    @SerializedName("userAgent") private final String userAgent;

    public Device(@NonNull DeviceInfo deviceInfo) {
        this.manufacturer = deviceInfo.getManufacturer();
        this.model = deviceInfo.getModel();
        this.firmware = deviceInfo.getOsVersion();
        this.id = deviceInfo.getSettingsSecureAndroidId();
        this.userAgent = deviceInfo.getUserAgent();
    }
    public String getManufacturer() {
        return manufacturer;
    }
    public String getModel() {
        return model;
    }
    public String getOs() { return os;}
    public String getFirmware() {
        return firmware;
    }
    public String getId() {
        return id;
    }
    public String getUserAgent() {
        return userAgent;
    }
}
