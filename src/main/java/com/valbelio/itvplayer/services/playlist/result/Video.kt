/*
 * Gson target for a Video JSON object that maps its capitalized keys onto fields, with media files
 * and video locations as lists and Timecodes as a nested object.
 */
package com.valbelio.itvplayer.services.playlist.result

import com.google.gson.annotations.SerializedName

data class Video(
  @SerializedName("Duration") val duration: String?,
  @SerializedName("Base") val base: String?,
  @SerializedName("MediaFiles") val mediaFiles: List<RawPrsMediaFile> = emptyList(),
  @SerializedName("VideoLocations") val videoLocations: List<RawPrsVideoLocation> = emptyList(),
  @SerializedName("Token") val token: String?,
  @SerializedName("Timecodes") val timecodes: Timecodes?
)
