/*
 * Holds one video result as Gson reads it: duration, base and token stay raw strings beside media
 * file and location lists, with optional timecodes.
 */
package com.valbelio.itvplayer.services.prs.result

import com.google.gson.annotations.SerializedName

data class Video(

    @SerializedName("Duration")
    val duration: String?,

    @SerializedName("Base")
    val base: String?,

    @SerializedName("MediaFiles")
    val mediaFiles: List<RawPrsMediaFile> = emptyList(),

    @SerializedName("VideoLocations")
    val videoLocations: List<RawPrsVideoLocation> = emptyList(),

    @SerializedName("Token")
    val token: String?,

    @SerializedName("Timecodes")
    val timecodes: Timecodes?
)
