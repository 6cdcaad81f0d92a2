/*
 * Request body for registering a device; SerializedName fixes the JSON keys, so renaming a
 * property does not change what the server receives.
 */
package com.valbelio.itvplayer.services.deviceregistry

import com.google.gson.annotations.SerializedName

data class DeviceRegistryPayload(@SerializedName("ver") val ver: String, 
  @SerializedName("cid") val cid: String,
  @SerializedName("3pid") val threePid: String, 
  @SerializedName("platform") val platform: String,
  @SerializedName("device") val device: Device) {

  /**
   * Sent under the "device" key; RegisterDeviceUseCaseImpl fills the firmware fields with OS
   * version values.
   */
  data class Device(@SerializedName("user_agent") val userAgent: String, 
    @SerializedName("manufacturer") val manufacturer: String,
    @SerializedName("model") val model: String,
    @SerializedName("firmware_version") val firmwareVersion: String,
    @SerializedName("firmware_year") val firmwareYear: String)
}
