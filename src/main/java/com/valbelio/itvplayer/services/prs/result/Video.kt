package com.valbelio.itvplayer.services.prs.result

import json.JsonName

/**
 * The two lists default to empty when not supplied; every other field may be null.
 */
data class Video(

    @JsonName("Duration")
    val duration: String?,

    @JsonName("Base")
    val base: String?,

    @JsonName("MediaFiles")
    val mediaFiles: List<RawPrsMediaFile> = emptyList(),

    @JsonName("VideoLocations")
    val videoLocations: List<RawPrsVideoLocation> = emptyList(),

    @JsonName("Token")
    val token: String?,

    @JsonName("Timecodes")
    val timecodes: Timecodes?
)
