/*
 * Describes the client device as Gson-mapped JSON built from five values the caller supplies.
 */
package com.valbelio.itvplayer.services.pes.data

import com.google.gson.annotations.SerializedName

class Device(
  @SerializedName("manufacturer") val manufacturer: String,
  @SerializedName("model") val model: String,
  @SerializedName("firmware") val firmware: String,
  @SerializedName("id") val id: String,
  @SerializedName("userAgent") val userAgent: String
) {
  /**
   * Declared in the body rather than the constructor, so every instance reports "android".
   */
  @SerializedName("os") val os = "android"
}
