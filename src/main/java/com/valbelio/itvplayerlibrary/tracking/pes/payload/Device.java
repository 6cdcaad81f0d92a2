/*
 * Device description for the tracking payload, filled once from DeviceInfo: OS, manufacturer,
 * model, OS version as firmware, secure Android id and user agent. Gson serialises the fields
 * under their own names.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.payload;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.google.gson.annotations.SerializedName;

public class Device {

     private final String os;

     private final String manufacturer;

     private final String model;

     private final String firmware;

     private final String id;

     /**
      * The annotation gives the same key as the field name, so the JSON key stays "userAgent" even
      * if the field is renamed.
      */
     @SerializedName("userAgent")
     private final String userAgent;

     public Device(@NonNull DeviceInfo deviceInfo) {
          // The os field is always the shared platform constant, "android", and getOs below
          // returns that same constant.
          this.os = PesConstants.PLATFORM;
          this.manufacturer = deviceInfo.getManufacturer();
          this.model = deviceInfo.getModel();
          // The firmware field holds the OS version reported by DeviceInfo, not a separate
          // firmware value.
          this.firmware = deviceInfo.getOsVersion();
          // The device id is the Android secure settings id, as returned by DeviceInfo.
          this.id = deviceInfo.getSettingsSecureAndroidId();
          this.userAgent = deviceInfo.getUserAgent();
     }

     public String getManufacturer() {
          return manufacturer;
     }

     public String getModel() {
          return model;
     }

     public String getOs() {
          return PesConstants.PLATFORM;
     }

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
