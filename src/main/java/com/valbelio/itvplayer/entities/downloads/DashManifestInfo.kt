package com.valbelio.itvplayer.entities.downloads

import java.io.Serializable

/**
 * Represents metadata we are interested in from a DASH manifest
 */
data class DashManifestInfo(
    val audioBitrate: Int,
    val videoBitrate: Int,
    val durationMs: Long
) : Serializable
