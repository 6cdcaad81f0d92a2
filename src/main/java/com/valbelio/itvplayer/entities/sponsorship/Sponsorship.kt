package com.valbelio.itvplayer.entities.sponsorship

/**
 * Image URLs default to null, but text and click URLs default to empty strings.
 */
data class Sponsorship(
    val smallImageUrl: String? = null,
    val largeImageUrl: String? = null,
    val trackingImpressionUrls: List<String> = emptyList(),
    val text: String = "",
    val smallLogoClickUrl: String = "",
    val largeLogoClickUrl: String = "",
) {

    /**
     * 'impressionsTracked' is a mutable variable and is not part of equals, hashCode or copy.
     */
    var impressionsTracked: Boolean = false
}
