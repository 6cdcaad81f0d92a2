/*
 * Holds one location's raw strings and exposes trimmed, typed URLs, building the main URL by
 * prefixing base when it is present.
 */
package com.valbelio.itvplayer.entities.content

import java.io.Serializable

data class VideoLocation(
    private val url: String,
    private val base: String? = null,
    private val restartUrl: String? = null,
    private val keyServiceUrl: String? = null,
) : Serializable {

    //Main Content url trimmed
    val mainContentUrl
        get(): ContentUrl {
            val fullContentUrl = when {
                // Example: base "h/" plus url "v.mpd " gives "h/v.mpd" after the trim below, which
                // touches only the two ends.
                base != null -> base + url
                else -> url
            }
            return ContentUrl(fullContentUrl.trim())
        }

    //StartAgain url trimmed
    val startAgainUrl get() = restartUrl?.let { StartAgainUrl(it.trim()) }

    //License key url trimmed
    val licenseKeyUrl get() = keyServiceUrl?.let { LicenseUrl(it.trim()) }
}
