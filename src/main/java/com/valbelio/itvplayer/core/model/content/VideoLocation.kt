package com.valbelio.itvplayer.core.model.content

import java.io.Serializable
import unnamed.UrlMerger

/**
 * This class represents video location information.
 */
data class VideoLocation(
    private val url: String,
    private val base: String? = null,
    private val restartUrl: String? = null,
    private val keyServiceUrl: String? = null,
    val isDar: Boolean = false,
    val resolution: Resolution? = null
) : Serializable {

    /**
     * Null when no key service URL was supplied; otherwise trimmed again on every read.
     */
    val licenseKeyUrl: LicenseUrl?
        @JvmName("getLicenseKeyUrl__ZpVrpE") get() = keyServiceUrl?.trim()?.let { LicenseUrl(it) }

    val mainContentUrl: ContentUrl
        @JvmName("getMainContentUrl_WouzcLg") get() {
            // .trim() is called here to remove leading and trailing white space from the url.
            // When a base is present it is merged with the url.
            val merged = base?.let { b -> UrlMerger.merge(b, url) } ?: url
            // Trimming follows the merge, so whitespace inside the merged string is kept.
            return ContentUrl(merged.trim())
        }

    val startAgainUrl: StartAgainUrl?
        get() = restartUrl?.trim()?.let { StartAgainUrl(it) }
}
